/*
 * Checks the variation helpers: caseIn runs at most one handler, and the string checks map raw
 * variation keys to A or B.
 */
package com.solvavik.lib.hackle

import io.hackle.sdk.common.Variation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HackleVariationTest {

    private fun ranCase(variation: Variation?): List<String> {
        // ranCase records which handlers fired, so a test can tell whether exactly one ran or none
        // did.
        val ran = mutableListOf<String>()
        variation.caseIn {
            onControl { ran += "control" }
            b = { ran += "b" }
            j = { ran += "j" }
        }
        return ran
    }

    @Test
    fun caseInRunsOnlyTheHandlerOfTheVariation() {
        assertEquals(listOf("b"), ranCase(Variation.B))
        assertEquals(listOf("j"), ranCase(Variation.J))
        // control covers both A and an unknown variation
        assertEquals(listOf("control"), ranCase(Variation.A))
        assertEquals(listOf("control"), ranCase(null))
        // No handler is registered for C, so nothing runs.
        assertEquals(emptyList<String>(), ranCase(Variation.C))
    }

    @Test
    fun aMissingVariationCountsAsAButNeverAsB() {
        // A null key counts as A, and the lower-case "a" and "b" are accepted too.
        assertTrue(null.isHackleVariationA())
        assertTrue("a".isHackleVariationA())
        assertFalse("B".isHackleVariationA())
        assertFalse(" ".isHackleVariationB())
        assertTrue("b".isHackleVariationB())
    }
}
