/*
 * Each public check compares one decoded vendor name against the Build fields.
 */
package com.obraren.tool.utils

import android.os.Build
import com.obraren.step_obraren.StringDecoder

// Tells the device's vendor from its brand or manufacturer, case ignored.
object Rom {
    fun isFirstVendorRom(): Boolean = isVendor(StringDecoder.decode(""))

    fun isSecondVendorRom(): Boolean = isVendor(StringDecoder.decode(""))

    fun isThirdVendorRom(): Boolean = isVendor(StringDecoder.decode(""))

    fun isVendorVariantRom(): Boolean = isVendor(StringDecoder.decode(""))

    /**
     * Either field matching is enough, so a device whose brand and manufacturer differ can match
     * on either one.
     */
    private fun isVendor(name: String): Boolean =
        Build.BRAND.equals(name, ignoreCase = true) || Build.MANUFACTURER.equals(name, ignoreCase = true)
}
