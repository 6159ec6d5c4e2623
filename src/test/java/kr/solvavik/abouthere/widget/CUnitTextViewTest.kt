package kr.solvavik.abouthere.widget

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CUnitTextViewTest {

    @Test
    fun setTextShowsTheUnitTextWithoutRecursing() {
        val view = CUnitTextView(RuntimeEnvironment.getApplication())

        // Units are on by default; the text goes through getCUnitText once and is shown.
        view.text = "1,000원"

        assertEquals("1,000원", view.text.toString())
    }
}
