/*
 * Checks how getRecommendViewType chooses a type. isOwner wins over isClicked and drops the button
 * handler. Clicked and unclicked reviews get On and Off with the handler kept, and isLegacyReview
 * moves the description to the end.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.review

import androidx.compose.foundation.layout.Arrangement
import kr.solvavik.abouthere.common.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GCRecommendViewTest {

    @Test
    fun ownerWinsOverClickAndTakesNoButtonHandler() {
        var clicked = false
        // Owner is chosen even though isClicked is also true; calling its handler leaves clicked
        // false.
        val type = getRecommendViewType(count = 3, isOwner = true, isClicked = true, onRecommendButtonClick = { clicked = true })

        assertTrue(type is RecommendViewType.Owner)
        assertEquals(R.string.recommend_is_exist_my, type.descriptionResId)
        type.onRecommendButtonClick()
        assertEquals(false, clicked)
    }

    @Test
    fun clickedAndUnclickedTypesKeepTheHandlerAndLegacyReviewsAlignToTheEnd() {
        var clicks = 0
        val on = getRecommendViewType(count = 0, isOwner = false, isClicked = true, isLegacyReview = true) { clicks++ }
        // Without isLegacyReview, the Off description is expected at Start.
        val off = getRecommendViewType(count = 0, isOwner = false, isClicked = false) { clicks++ }

        assertTrue(on is RecommendViewType.On)
        assertEquals(R.string.recommend_is_exist, on.descriptionResId)
        assertEquals(Arrangement.End, on.descriptionHorizontalArrangement)
        assertTrue(off is RecommendViewType.Off)
        assertEquals(R.string.recommend_is_not_exist, off.descriptionResId)
        assertEquals(Arrangement.Start, off.descriptionHorizontalArrangement)
        on.onRecommendButtonClick()
        off.onRecommendButtonClick()
        // Both handlers are the lambda passed in, so two calls make 2.
        assertEquals(2, clicks)
    }
}
