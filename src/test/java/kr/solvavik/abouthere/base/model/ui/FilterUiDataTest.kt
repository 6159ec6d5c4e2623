package kr.solvavik.abouthere.base.model.ui

import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.internal.FilterItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The next request item that a filter anchor builds from its sections.
 */
@RunWith(RobolectricTestRunner::class)
class FilterUiDataTest {

    private val anchor = FilterResponse.Anchor(FilterResponse.Anchor.AnchorType.RADIO, "Rating", null, null)

    private fun content(value: String) = FilterResponse.Content(title = value, key = "rate", value = value)

    @Test
    fun radio_buildsItsCheckedItemsOnly_andFailsWithNoneChecked() {
        val checked = FilterItem(content("5"), isChecked = true)
        val section = FilterUiData.BaseSectionUiData("Rating", listOf(FilterItem(content("4"), isChecked = false), checked))

        val next = FilterUiData.Radio(anchor, listOf(section)).buildNextItem().getOrThrow()
        assertEquals("Rating", next.title)
        assertEquals(listOf(checked.data), next.contents)

        checked.isChecked = false
        assertTrue(FilterUiData.Radio(anchor, listOf(section)).buildNextItem().isFailure)
    }
}
