package kr.solvavik.abouthere.base.extension

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Checking what a text such as a password holds.
 */
class StringExTest {

    @Test
    fun aPasswordOfLettersDigitsAndASign_containsANumberAndASpecialChar() {
        assertEquals(listOf(true, true), listOf("abc123!".containsNumber(), "abc123!".containsSpecialChar()))
        assertEquals(listOf(false, false), listOf("abcdef".containsNumber(), "abcdef".containsSpecialChar()))
    }
}
