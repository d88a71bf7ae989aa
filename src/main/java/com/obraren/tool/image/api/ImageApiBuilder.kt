/*
 * Wraps one ImageRequest, a new GlideImageRequest unless one is passed, and forwards every
 * ImageRequest call to it.
 */
package com.obraren.tool.image.api

import com.obraren.tool.image.glide.GlideImageRequest

// Offers the ImageRequest calls to ImageApi.load's config; build() hands the request on.
class ImageApiBuilder(private val request: ImageRequest = GlideImageRequest()) : ImageRequest by request {
    fun build(): ImageRequest = request
}
