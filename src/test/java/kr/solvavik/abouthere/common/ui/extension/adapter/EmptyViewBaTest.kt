/*
 * Binds EmptyView.setEmptyText once with a long search keyword and once with an empty one, then
 * reads the subtitle and title views through its viewBinding. The first test expects the keyword
 * shortened with an ellipsis, its spaces turned into no-break spaces, and one bold span covering
 * exactly the keyword. The second expects an empty keyword to hide the subtitle even though a
 * subtitle is given.
 */
package kr.solvavik.abouthere.common.ui.extension.adapter

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import kr.solvavik.abouthere.common.ui.EmptyView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The empty-list view as a layout binds it: a search keyword wins over the plain subtitle and is
 * shown cut, unbroken and bold in front of the message.
 */
@RunWith(RobolectricTestRunner::class)
class EmptyViewBaTest {

    private val view = EmptyView(RuntimeEnvironment.getApplication())

    @Test
    fun keywordIsCutUnbrokenAndBoldBeforeTheMessage() {
        view.setEmptyText(emptySubTitle = " 결과 없음", emptyTitle = "제목", emptyKeyword = "서울 강남 역삼 호텔 모텔 펜션 리조트")

        val subtitle = view.viewBinding.tvSubtitle
        val text = subtitle.text as Spanned
        // U+00A0 is the no-break space, so wrapping cannot split the keyword.
        val keyword = "서울\u00A0강남\u00A0역삼\u00A0호텔\u00A0모텔\u00A0펜션\u00A0리..."
        assertEquals("$keyword 결과 없음", text.toString())
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals(0, text.getSpanStart(bold))
        assertEquals(keyword.length, text.getSpanEnd(bold))
        assertEquals(View.VISIBLE, subtitle.visibility)
        assertEquals("제목", view.viewBinding.tvEmptyTitle.text.toString())
    }

    @Test
    fun emptyKeywordHidesTheSubtitle() {
        view.setEmptyText(emptySubTitle = "무시됨", emptyKeyword = "")

        assertEquals(View.GONE, view.viewBinding.tvSubtitle.visibility)
    }
}
