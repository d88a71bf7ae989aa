/*
 * Checks that AppToggle reads back whatever was last set, for true and for false.
 */
package com.obraren.tool.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class AppToggleTest {
    @Test
    fun reportsWhatWasSet() {
        AppToggle.setEnabled(true)
        assertEquals(true, AppToggle.getEnabled())
        AppToggle.setEnabled(false)
        assertEquals(false, AppToggle.getEnabled())
    }
}
