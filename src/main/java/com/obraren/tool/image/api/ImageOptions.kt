/*
 * Empty marker interface that image option classes implement.
 */
package com.obraren.tool.image.api

interface ImageOptions
