/*
 * Checks that applying RecommendPlaceTitleScreenProperty to an existing screen property copies the
 * section's sub-title, the third constructor value, into recommendPlaceSubTitle and leaves
 * recommendPlaceTab as it was.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.gtm.MotelCategoryHomeGTMScreenProperty
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The recommend-place title becomes the screen's sub-title for its tags; the selected tab stays.
 */
class RecommendPlaceTitleScreenPropertyTest {

    @Test
    fun theTitle_isTheSubTitle_andTheTabStays() {
        val title = CategoryHomeExhibitUiData.RecommendPlaceTitleUiData(AnyValue("title"), "중구 명동", "지금 뜨는 모텔")

        // The property object is invoked as a function on the current screen property and returns
        // the updated one.
        val property = RecommendPlaceTitleScreenProperty(title)(MotelCategoryHomeGTMScreenProperty(recommendPlaceTab = "인기"))

        assertEquals("지금 뜨는 모텔", property.recommendPlaceSubTitle)
        assertEquals("인기", property.recommendPlaceTab)
    }
}
