/*
 * Fluent image request in which every setter returns an ImageRequest for chaining, and into ends
 * the chain by targeting an ImageView.
 */
package com.obraren.tool.image.api

import android.widget.ImageView
import com.obraren.tool.image.transformation.BaseTransformation

interface ImageRequest {
    fun load(imgUrl: Any?): ImageRequest
    fun placeholder(res: Int): ImageRequest
    fun error(imgUrl: Any?): ImageRequest
    fun fallback(imgUrl: Any?): ImageRequest
    fun override(w: Int, h: Int): ImageRequest
    fun transform(trans: BaseTransformation): ImageRequest
    fun into(iv: ImageView)
}
