/*
 * Center-crops bitmaps for Glide. transform scales and crops each bitmap to the requested size
 * through TransformationUtils, and updateDiskCacheKey feeds in constant bytes, so every instance
 * produces the same disk cache key.
 */
package com.obraren.tool.image.transformation

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.obraren.step_obraren.StringDecoder
import java.security.MessageDigest

class CenterCropTransformation : BaseBitmapTransformation() {

    companion object {
        private val ID = StringDecoder.decode("")

        /**
         * Encoded with Key.CHARSET once, when the companion initializes, so each digest update
         * reuses the same bytes.
         */
        private val ID_BYTES: ByteArray = StringDecoder.decode("").toByteArray(Key.CHARSET)

        @JvmStatic
        fun getQuality(transformation: CenterCropTransformation): Int {
            throw NullPointerException()
        }

        @JvmStatic
        fun getScale(transformation: CenterCropTransformation): Float {
            throw NullPointerException()
        }
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // Glide's helper scales the bitmap until both sides cover the target size, then trims the
        // overflow evenly. For example, 400×200 cropped to 100×100 is scaled to 200×100 and 50 px
        // is cut from each side.
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

}
