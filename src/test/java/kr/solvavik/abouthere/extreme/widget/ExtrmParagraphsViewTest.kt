/*
 * Checks that ExtrmParagraphsView turns each paragraph into one child view: its subject is
 * rendered from HTML, and inside content_layout_ there is one row per non-blank content line. New
 * non-empty data replaces all children, while an empty list or null leaves the current ones in
 * place.
 */
package kr.solvavik.abouthere.extreme.widget

import android.view.ViewGroup
import android.widget.TextView
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.extreme.net.model.internal.Paragraphs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExtrmParagraphsViewTest {

    private fun paragraph(subject: String, vararg lines: String) = Paragraphs().apply {
        this.subject = subject
        content = lines.toList()
    }

    /**
     * Reads the text of every content row of the paragraph child at the given index, in order.
     */
    private fun contentTexts(view: ExtrmParagraphsView, index: Int): List<String> {
        val layout = view.getChildAt(index).findViewById<ViewGroup>(R.id.content_layout_)!!
        return (0 until layout.childCount).map { layout.getChildAt(it).findViewById<TextView>(R.id.content_)!!.text.toString() }
    }

    @Test
    fun paragraphsShowTheirHtmlSubjectAndNonBlankLines() {
        val view = ExtrmParagraphsView(RuntimeEnvironment.getApplication())
        // The blank line is dropped and tags are rendered away, so the first paragraph shows two
        // rows, first and second.
        view.setData(listOf(paragraph("<b>Notice</b>", "first", "", "<i>second</i>"), paragraph("Refund", "none")))

        assertEquals(2, view.childCount)
        assertEquals("Notice", view.getChildAt(0).findViewById<TextView>(R.id.subject_)!!.text.toString())
        assertEquals(listOf("first", "second"), contentTexts(view, 0))
        assertEquals(listOf("none"), contentTexts(view, 1))
    }

    @Test
    fun newDataReplacesTheParagraphsAndEmptyDataKeepsThem() {
        val view = ExtrmParagraphsView(RuntimeEnvironment.getApplication())
        view.setData(listOf(paragraph("A", "a"), paragraph("B", "b")))
        view.setData(listOf(paragraph("C", "c")))
        assertEquals(1, view.childCount)

        // Neither an empty list nor null clears the view, so the single paragraph C stays.
        view.setData(emptyList())
        view.setData(null)
        assertEquals(1, view.childCount)
        assertEquals("C", view.getChildAt(0).findViewById<TextView>(R.id.subject_)!!.text.toString())
    }
}
