/*
 * Each chained call only records state in the model, the error model and a RequestOptions, and
 * returns this same object. Nothing reaches Glide until into(iv), so into must come last.
 */
package com.obraren.tool.image.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obraren.tool.image.api.ImageRequest
import com.obraren.tool.image.transformation.BaseBitmapTransformation
import com.obraren.tool.image.transformation.BaseTransformation

// The ImageRequest over Glide: gathers the calls, and into(iv) hands all of them to Glide.
class GlideImageRequest : ImageRequest {
    private var model: Any? = null
    /**
     * Stays null unless error() got something other than an Int or a Drawable; into passes it to
     * Glide's error() in every case.
     */
    private var errorModel: Any? = null
    private var options = RequestOptions()

    override fun load(imgUrl: Any?): ImageRequest = apply { model = imgUrl }

    override fun placeholder(res: Int): ImageRequest = apply { options = options.placeholder(res) }

    // A resource id or a Drawable is shown on failure; any other model is loaded instead.
    override fun error(imgUrl: Any?): ImageRequest = apply {
        when (imgUrl) {
            is Int -> options = options.error(imgUrl)
            is Drawable -> options = options.error(imgUrl)
            else -> errorModel = imgUrl
        }
    }

    /**
     * Only a resource id or a Drawable sets a fallback; any other value, null included, is
     * ignored.
     */
    override fun fallback(imgUrl: Any?): ImageRequest = apply {
        when (imgUrl) {
            is Int -> options = options.fallback(imgUrl)
            is Drawable -> options = options.fallback(imgUrl)
        }
    }

    override fun override(w: Int, h: Int): ImageRequest = apply { options = options.override(w, h) }

    /**
     * The cast throws ClassCastException for any BaseTransformation that is not a
     * BaseBitmapTransformation.
     */
    override fun transform(trans: BaseTransformation): ImageRequest =
        apply { options = options.transform(trans as BaseBitmapTransformation) }

    override fun into(iv: ImageView) {
        // With a null model Glide shows the fallback instead of loading, which ImageApiTest relies
        // on.
        Glide.with(iv).load(model).apply(options).error(errorModel).into(iv)
    }
}
