/*
 * Holds cache limits in companion state shared across the whole process; only the byte size is
 * exposed, read-only, through getCacheSize.
 */
package com.obraren.tool.image.glide

import com.obraren.tool.image.api.ImageOptions

class GlideCacheConfig : ImageOptions {
    companion object {
        // 200 MiB
        private var cacheSize: Long = 209715200L

        fun getCacheSize(): Long {
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return cacheSize
        }

        private var maxEntries: Int = 250
    }


}
