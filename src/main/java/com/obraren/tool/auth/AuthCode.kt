/*
 * Wraps an integer code as a value type whose equality and hash come only from that integer, so
 * two AuthCode objects with the same number match in sets and maps.
 */
package com.obraren.tool.auth

import com.obraren.step_obraren.StringDecoder

class AuthCode(private val code: Int) {
    fun getCode(): Int {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return this.code
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthCode) {
            return false
        }
        return code == other.code
    }

    override fun hashCode(): Int {
        return code
    }

    override fun toString(): String {
        // Renders a decoded prefix, then the number, then a closing parenthesis.
        return StringDecoder.decode("") + code + ")"
    }


}
