/*
 * Checks ExtrmRatingView.setData with a rating out of ten and a review count, covering the star
 * drawable, the rating text and the review count line. The star is identified by the resource id
 * its drawable was created from, read through the Robolectric shadow.
 */
package kr.solvavik.abouthere.extreme.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kr.solvavik.abouthere.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kr.solvavik.abouthere.common.ui.R as CommonUiR

@RunWith(RobolectricTestRunner::class)
class ExtrmRatingViewTest {

    private val view = ExtrmRatingView(RuntimeEnvironment.getApplication())

    private fun starRes() = shadowOf(view.findViewById<ImageView>(R.id.rating_star_)!!.drawable).createdFromResId
    private fun text(id: Int) = view.findViewById<TextView>(id)!!

    @Test
    fun ratingOutOfTenShowsHalvedStarsAndTheReviewCount() {
        // Halving 7 gives 3.5 stars, so ic_star_35 is shown, while the text keeps the original
        // 7.0.
        view.setData(7f, 3)

        assertEquals(CommonUiR.drawable.ic_star_35, starRes())
        assertEquals("7.0", text(R.id.rating_text_).text.toString())
        assertEquals(View.VISIBLE, text(R.id.review_count_).visibility)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.see_review_count_, 3), text(R.id.review_count_).text.toString())
    }

    @Test
    fun ratingIsCappedAtFiveStarsNegativeShowsZeroAndNoReviewsHidesTheCount() {
        // Halving 12 gives 6, above the five-star maximum, so the five-star drawable is shown
        // while the text still reads 12.0.
        view.setData(12f, 3)
        assertEquals(CommonUiR.drawable.ic_star_5, starRes())
        assertEquals("12.0", text(R.id.rating_text_).text.toString())

        // A negative rating shows 0.0 with the ic_star_05 drawable, and a review count of 0 hides
        // the count line.
        view.setData(-2f, 0)
        assertEquals(CommonUiR.drawable.ic_star_05, starRes())
        assertEquals("0.0", text(R.id.rating_text_).text.toString())
        assertEquals(View.GONE, text(R.id.review_count_).visibility)
    }
}
