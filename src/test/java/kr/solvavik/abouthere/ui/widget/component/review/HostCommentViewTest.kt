/*
 * Builds a HostCommentView inside a themed wrapper around a real activity, sets a guesthouse
 * comment with a host image and name, and checks which of the header and quote views are shown.
 */
package kr.solvavik.abouthere.ui.widget.component.review

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.View
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.consts.CategoryConst
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The host comment block: how it lays out a comment with and without the host header. */
@RunWith(RobolectricTestRunner::class)
class HostCommentViewTest {

    @Test
    fun aGuesthouseCommentWithAHostHeaderShowsNoQuoteMarks() {
        // The controller is kept so the activity can be destroyed at the end of the test.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        // The AppCompat theme wrapper lets the view's themed attributes resolve inside the
        // activity context.
        val view = HostCommentView(ContextThemeWrapper(controller.get(), androidx.appcompat.R.style.Theme_AppCompat_Light))

        // The arguments are the guesthouse category id, the comment text, a host image URL, the
        // host name and null.
        view.setCommentInfo(
            CategoryConst.GUESTHOUSE.categoryId, "Welcome to our house.", "http://localhost/host.jpg", "Host", null
        )

        // With this input the host header row is shown.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.host_layout_)!!.visibility)
        // Both quote marks are gone while the header is shown.
        assertEquals(View.GONE, view.findViewById<View>(R.id.host_comment_quote_start_)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.host_comment_quote_end_)!!.visibility)
        // Ends the activity's lifecycle once the checks are done.
        controller.destroy()
    }
}
