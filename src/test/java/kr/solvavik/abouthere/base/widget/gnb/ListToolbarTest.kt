/*
 * Builds the list screens' toolbar directly on a themed context and checks two setters together:
 * the keyword lands in the collapsed title view, and the always-expand switch changes the scroll
 * flags on the collapsing part's app-bar layout params.
 */
package kr.solvavik.abouthere.base.widget.gnb

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import kr.solvavik.abouthere.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The list screens' toolbar (the search result's): its collapsing part under the app bar, its titles in the toolbar's row. */
@RunWith(RobolectricTestRunner::class)
class ListToolbarTest {

    @Test
    fun theToolbarShowsTheKeywordAndStaysExpandedWhenAsked() {
        val toolbar = ListToolbar(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar))

        toolbar.setKeyword("해운대")
        // Staying expanded means the collapsing part must not scroll with the app bar, so its
        // flags are expected to equal SCROLL_FLAG_NO_SCROLL exactly, with no other flag combined.
        toolbar.setAlwaysExpand(true)

        assertEquals("해운대", toolbar.findViewById<TextView>(R.id.tv_title_collapse)!!.text.toString())
        assertEquals(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL,
            (toolbar.findViewById<View>(R.id.collapsing_toolbar)!!.layoutParams as AppBarLayout.LayoutParams).scrollFlags)
    }
}
