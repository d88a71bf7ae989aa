/*
 * Fakes Build brand and manufacturer under Robolectric and expects getRomInfo and getRomVersion to
 * give empty strings, both for an unknown device and for one named vivo.
 */
package com.obraren.tool.utils

import com.blankj.utilcode.util.RomUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class RomInfoTest {
    // RomUtils caches the ROM it detected first; clear it so that each device is detected anew.
    private fun device(name: String) {
        ShadowBuild.setBrand(name)
        ShadowBuild.setManufacturer(name)
        // The static field is found by name through reflection, so renaming it in RomUtils makes
        // getDeclaredField throw NoSuchFieldException.
        RomUtils::class.java.getDeclaredField("bean").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun unknownAndVivoDevicesGiveStringsWithoutThrowing() {
        // Every hidden property name and pattern is what the string stand-in hands back, so no property is read.
        for (name in listOf("unknown-brand", "vivo")) {
            device(name)
            assertEquals("", getRomInfo())
            assertEquals("", getRomVersion())
        }
    }
}
