/*
 * Empty marker type that ImageRequest.transform accepts.
 */
package com.obraren.tool.image.transformation

interface BaseTransformation
