// Stand-in for the maker's string-hiding helper: hands its argument back unchanged and decodes nothing.
package com.obraren.step_obraren

object StringDecoder {
    @JvmStatic
    fun decode(encoded: String): String = encoded
}
