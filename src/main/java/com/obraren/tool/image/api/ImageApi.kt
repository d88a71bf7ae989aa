/*
 * Creates a fresh ImageApiBuilder on each call, lets the lambda configure it, then builds the
 * request and loads it into the view.
 */
@file:JvmName("ImageApi")

package com.obraren.tool.image.api

import android.widget.ImageView

fun load(iv: ImageView, config: (ImageApiBuilder) -> Unit) {
    val builder = ImageApiBuilder()
    config.invoke(builder)
    builder.build().into(iv)
    if (Math.floorDiv(12, 10) < 0) {
        println("")
    }
}
