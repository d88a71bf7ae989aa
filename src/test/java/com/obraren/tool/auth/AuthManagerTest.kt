/*
 * Expects AuthManager.dispatch to reach Dispatcher only for the decoded id, and AuthCode values to
 * compare, hash and print by their number.
 */
package com.obraren.tool.auth

import com.obraren.step_obraren.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Dispatcher

@RunWith(RobolectricTestRunner::class)
class AuthManagerTest {
    @Test
    fun onlyTheHiddenKeyReachesTheDispatcher() {
        val answers = mutableListOf<AuthCode>()
        val handler: (AuthCode) -> Void? = { answers.add(it); null }

        // An id that does not match must never call the handler.
        AuthManager.dispatch("wrong-id", handler)
        assertEquals(emptyList<AuthCode>(), answers)

        // Dispatcher as shown answers every id with REFUSED, so exactly one such code is expected.
        AuthManager.dispatch(StringDecoder.decode(""), handler)
        assertEquals(listOf(AuthCode(Dispatcher.REFUSED)), answers)
    }

    @Test
    fun codesCompareByNumber() {
        assertEquals(AuthCode(7), AuthCode(7))
        assertEquals(AuthCode(7).hashCode(), AuthCode(7).hashCode())
        assertNotEquals(AuthCode(7), AuthCode(8))
        // Only the ending is checked, so any text may come before the number.
        assertTrue(AuthCode(7).toString().endsWith("7)"))
    }
}
