/*
 * Process-wide on/off flag kept in a singleton; it starts false, and the @JvmStatic accessors let
 * Java callers use it without INSTANCE.
 */
package com.obraren.tool.utils

object AppToggle {
    private var enabled = false

    @JvmStatic
    fun getEnabled(): Boolean {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return enabled
    }

    @JvmStatic
    fun setEnabled(value: Boolean) {
        enabled = value
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
