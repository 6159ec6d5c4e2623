/*
 * Checks that ReviewToolbar.setReviewInfo with a null review count shows 0 in the expanded
 * header's count text.
 */
package kr.solvavik.abouthere.ui.widget.component.gnb

import android.view.ContextThemeWrapper
import kr.solvavik.abouthere.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReviewToolbarTest {

    @Test
    fun aNullReviewCountIsShownAsZero() {
        // A Material theme without an action bar is wrapped around the application so the
        // toolbar's views can inflate.
        val toolbar = ReviewToolbar(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar))

        // The arguments are a rating of 4.5, a null review count and 0.
        toolbar.setReviewInfo(4.5f, null, 0)

        // The fixed label must hold 0 where the null count was given.
        assertEquals("후기 0개", toolbar.expandView.reviewHeaderCount.text.toString())
    }
}
