/*
 * Builds filter UI data around a rating anchor and checks the request item each kind produces
 * through buildNextItem. That call returns a Result, either the anchor's title with the chosen
 * contents or a failure. The button kind needs createButtonsUiData to run before taps can be
 * simulated through each button's onClick.
 */
package kr.solvavik.abouthere.base.model.ui

import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.internal.FilterItem
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The next request item that a filter anchor builds from its sections.
 */
@RunWith(RobolectricTestRunner::class)
class FilterUiDataTest {

    /**
     * A radio anchor titled Rating with its last two fields null, shared by the radio and button
     * tests.
     */
    private val anchor = FilterResponse.Anchor(FilterResponse.Anchor.AnchorType.RADIO, "Rating", null, null)

    /**
     * Every content uses the key rate, and its title and value are the same text.
     */
    private fun content(value: String) = FilterResponse.Content(title = value, key = "rate", value = value)

    @Test
    fun radio_buildsItsCheckedItemsOnly_andFailsWithNoneChecked() {
        val checked = FilterItem(content("5"), isChecked = true)
        val section = FilterUiData.BaseSectionUiData("Rating", listOf(FilterItem(content("4"), isChecked = false), checked))

        // Of the two items only the checked one, value 5, ends up in contents.
        val next = FilterUiData.Radio(anchor, listOf(section)).buildNextItem().getOrThrow()
        assertEquals("Rating", next.title)
        assertEquals(listOf(checked.data), next.contents)

        // FilterItem is mutable, so unchecking it here leaves the same section with nothing
        // checked and the build fails.
        checked.isChecked = false
        assertTrue(FilterUiData.Radio(anchor, listOf(section)).buildNextItem().isFailure)
    }

    @Test
    fun singleSelectButtons_sendOnlyTheLastTappedItem() {
        val first = FilterItem(content("4"))
        val second = FilterItem(content("5"))
        val section = FilterUiData.Button.ButtonSectionUiData("Rating", listOf(first, second))
        // In single-button mode the second tap replaces the first choice rather than adding to it,
        // as the final assertion shows.
        section.createButtonsUiData(isSingleButton = true, listener = null)
        // buttons only holds a value after createButtonsUiData has run; reading it before would
        // fail on the !!.
        val buttons = section.buttons.value!!.filterButtonUiData

        buttons[0].onClick(buttons[0])
        buttons[1].onClick(buttons[1])

        assertEquals(listOf(second.data), FilterUiData.Button(anchor, listOf(section)).buildNextItem().getOrThrow().contents)
    }

    @Test
    fun range_withNoSections_leavesThePricesUnset() {
        // Done before convertUiData, the only call in this test that follows it.
        ResourceContext.initializeContext(RuntimeEnvironment.getApplication())
        val range = FilterResponse.Anchor(FilterResponse.Anchor.AnchorType.RANGE, "Price", null, emptyList()).convertUiData(null)

        assertNull((range as FilterUiData.Range).model?.minPrice)
    }
}
