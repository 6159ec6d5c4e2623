/*
 * Builds HackleForeignPLP.Load twice, once with a search word and once without, and compares its
 * key and its properties map with literal maps. The map comparison also checks that the coupon
 * flag becomes "TRUE" or "FALSE" and that "service" is always "OA".
 */
package kr.solvavik.abouthere.analytics.model.hackle

import org.junit.Assert.assertEquals
import org.junit.Test

class HackleForeignPLPTest {

    @Test
    fun `the list view event carries its service, destination, coupon state and search word`() {
        val withWord = HackleForeignPLP.Load(destination = "도쿄", searchWord = "신주쿠", couponBtn = true)
        // searchWord is omitted here, so it takes the parameter's default value.
        val withoutWord = HackleForeignPLP.Load(destination = "도쿄", couponBtn = false)

        assertEquals("view.list-oa", withWord.key)
        assertEquals(
            mapOf("service" to "OA", "destination" to "도쿄", "coupon_btn" to "TRUE", "search_word" to "신주쿠"),
            withWord.properties
        )
        // No search word: the key is left out rather than sent empty.
        assertEquals(mapOf("service" to "OA", "destination" to "도쿄", "coupon_btn" to "FALSE"), withoutWord.properties)
    }
}
