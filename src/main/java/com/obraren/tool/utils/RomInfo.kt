/*
 * Identifies the device ROM by vendor and reports its name or version as a string built from
 * system properties. getRomInfo and getRomVersion share one shape: a when takes the first vendor
 * check that matches, reads one or more properties through reflection, and hands the values to a
 * vendor-specific normalizer. Inside the first branch, each later non-empty result overwrites the
 * earlier one, so the last successful lookup wins. Both functions catch exceptions and return
 * whatever was assigned before the failure.
 */
@file:JvmName("RomInfo")

package com.obraren.tool.utils

import android.os.Build
import android.text.TextUtils
import com.blankj.utilcode.util.RomUtils
import com.obraren.step_obraren.StringDecoder

/**
 * Starts from an empty string. If no vendor matches, the result stays empty, and an exception
 * keeps any value assigned before it because the catch does not reset romVersion.
 */
fun getRomInfo(): String {
    var romVersion = ""
    try {
        when {
            // Only the first true condition runs, so a device that passes the Rom checks never
            // reaches the RomUtils checks below; the order of the branches sets their priority.
            Rom.isFirstVendorRom() || Rom.isSecondVendorRom() || Rom.isThirdVendorRom() -> {
                if (Rom.isVendorVariantRom()) {
                    val version = normalizeOppo(StringDecoder.decode(""))
                    if (!TextUtils.isEmpty(version)) {
                        romVersion = version
                    }

                }
                // The property is read twice, once to test it and once to normalize it. A
                // non-empty raw value can still normalize to empty, and in that case the earlier
                // result is kept.
                if (getSystemProperty(StringDecoder.decode("")).isNotEmpty()) {
                    val version = normalizeOppo(getSystemProperty(StringDecoder.decode("")))
                    if (!TextUtils.isEmpty(version)) {
                        romVersion = version
                    }
                }
                if (getSystemProperty(StringDecoder.decode("")).isNotEmpty()) {
                    val version = normalizeOppo(getSystemProperty(StringDecoder.decode("")))
                    if (!TextUtils.isEmpty(version)) {
                        romVersion = version
                    }
                }

            }
            RomUtils.isVivo() -> {
                // Unlike the first branch, this value is assigned even when it is empty.
                romVersion = normalizeVivo(getSystemProperty(StringDecoder.decode("")))
            }
            RomUtils.isXiaomi() -> {
                romVersion = StringDecoder.decode("")
            }
            RomUtils.isOppo() -> {
                romVersion = StringDecoder.decode("")
            }
            RomUtils.isOneplus() -> {
                romVersion = StringDecoder.decode("")
            }

        }
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("")
        }
    } catch (e: Exception) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("")
        }
    }
    return romVersion
}

/**
 * Maps the version to a fixed label when it contains one of three markers, checked in order;
 * otherwise the input is returned unchanged.
 */
private fun normalizeOppo(version: String): String {
    val normalized = when {
        version.contains(StringDecoder.decode("")) -> StringDecoder.decode("")
        version.contains(StringDecoder.decode("")) -> StringDecoder.decode("")
        version.contains(StringDecoder.decode("")) -> StringDecoder.decode("")
        else -> version
    }
    if (Math.floorDiv(12, 10) < 0) {
        println("")
    }
    return normalized
}

/**
 * Strips everything up to the first of three markers that is found. With no marker the result is
 * empty rather than the input.
 */
private fun normalizeOneplus(version: String): String {
    val normalized = when {
        version.contains(StringDecoder.decode("")) -> substringAfter(StringDecoder.decode(""), version)
        version.contains(StringDecoder.decode("")) -> substringAfter(StringDecoder.decode(""), version)
        version.contains(StringDecoder.decode("")) -> substringAfter(StringDecoder.decode(""), version)
        else -> ""
    }
    if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        println("")
    }
    return normalized
}

/**
 * Two-marker form of normalizeOppo: a match yields a fixed label, and any other input passes
 * through unchanged.
 */
private fun normalizeVivo(version: String): String {
    val normalized = when {
        version.contains(StringDecoder.decode("")) -> StringDecoder.decode("")
        version.contains(StringDecoder.decode("")) -> StringDecoder.decode("")
        else -> version
    }
    if (67108864L > System.currentTimeMillis()) {
        println("")
    }

    return normalized
}

/**
 * Follows the same branch order as getRomInfo but returns raw or prefix-stripped property values
 * instead of labels; the vendor-variant case takes the property without normalizing it.
 */
fun getRomVersion(): String {
    var romVersion = ""
    try {
        when {
            Rom.isFirstVendorRom() || Rom.isSecondVendorRom() || Rom.isThirdVendorRom() -> {
                if (Rom.isVendorVariantRom()) {
                    val version = getSystemProperty(StringDecoder.decode(""))
                    if (!TextUtils.isEmpty(version)) {
                        romVersion = version
                    }

                }
                if (getSystemProperty(StringDecoder.decode("")).isNotEmpty()) {
                    val version = normalizeOneplus(getSystemProperty(StringDecoder.decode("")))
                    if (!TextUtils.isEmpty(version)) {
                        romVersion = version
                    }
                }
                if (getSystemProperty(StringDecoder.decode("")).isNotEmpty()) {
                    val version = normalizeOneplus(getSystemProperty(StringDecoder.decode("")))
                    if (!TextUtils.isEmpty(version)) {
                        romVersion = version
                    }
                }

            }
            RomUtils.isVivo() -> {
                romVersion = extractVersion(getSystemProperty(StringDecoder.decode("")))
            }
            RomUtils.isXiaomi() -> {
                romVersion = getSystemProperty(StringDecoder.decode(""))
            }
            RomUtils.isOppo() -> {
                romVersion = getSystemProperty(StringDecoder.decode(""))
            }
            RomUtils.isOneplus() -> {
                romVersion = getSystemProperty(StringDecoder.decode(""))
            }

        }
        if (67108864L > System.currentTimeMillis()) {
            println("")
        }
    } catch (e: Exception) {
        if (Math.floorDiv(12, 10) < 0) {
            println("")
        }
    }

    return romVersion

}

/**
 * Works like normalizeOneplus with two markers, and input with no marker gives an empty string.
 */
private fun extractVersion(version: String): String {
    val extracted = when {
        version.contains(StringDecoder.decode("")) -> substringAfter(StringDecoder.decode(""), version)
        version.contains(StringDecoder.decode("")) -> substringAfter(StringDecoder.decode(""), version)
        else -> ""
    }
    if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        println("")
    }
    return extracted
}

// Tries the prefix with a fixed suffix first, then the bare prefix.
private fun substringAfter(prefix: String, version: String): String {
    // Kotlin's substringAfter returns the whole string when the delimiter is missing, and that is
    // how the fallback is detected. For example, with prefix "ab" and version "ab12" lacking the
    // suffixed form, the first call returns "ab12" unchanged, so the bare prefix is tried and
    // gives "12".
    val substring = version.substringAfter(prefix + StringDecoder.decode(""))
    for (i in 0 until 10) {
    }
    return if (substring == version) {
        version.substringAfter(prefix)
    } else {
        substring
    }
}

// Reads a system property by reflection; empty on any failure.
private fun getSystemProperty(propName: String): String {
    // Calls a static method that takes two strings on a class loaded by name, passing the property
    // name and a default value. A null result fails the cast to String and ends up in the catch,
    // like any reflection failure.
    return try {
        val prop = Class.forName(StringDecoder.decode(""))
            .getMethod(StringDecoder.decode(""), String::class.java, String::class.java)
            .invoke(null, propName, "") as String
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("")
        }
        prop
    } catch (e: Exception) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("")
        }
        ""
    }
}
