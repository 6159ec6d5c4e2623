/*
 * Sets a non-empty text on an AutoResizeTextView and then assigns null. The view is expected to
 * show an empty string rather than throw.
 */
package kr.solvavik.abouthere.widget

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AutoResizeTextViewTest {

    @Test
    fun nullTextClearsTheViewWithoutThrowing() {
        val view = AutoResizeTextView(RuntimeEnvironment.getApplication())
        view.text = "안녕하세요"

        view.text = null

        assertEquals("", view.text.toString())
    }
}
