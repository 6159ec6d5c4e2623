package kr.solvavik.abouthere.ui.widget.ext.recyclerview.review

import org.junit.Assert.assertEquals
import org.junit.Test

/** The photo-review count on the review filter is grouped and capped at "9,999+". */
class RealReviewOptionsTest {

    @Test
    fun imageReviewCountIsGroupedAndCapped() {
        val options = RealReviewOptions()
        options.imageReviewCount = 1234
        assertEquals("1,234", options.getImageReviewCount())
        options.imageReviewCount = 12000
        assertEquals("9,999+", options.getImageReviewCount())
    }
}
