/*
 * Combines Glide's BitmapTransformation with the BaseTransformation marker so subclasses can be
 * passed to ImageRequest.transform.
 */
package com.obraren.tool.image.transformation

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

abstract class BaseBitmapTransformation : BitmapTransformation(), BaseTransformation
