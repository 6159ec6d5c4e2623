/*
 * Builds an AnchorView with two AnchorTab items, taps the second tab's view and checks that the
 * click listener got exactly that position and item.
 */
package kr.solvavik.abouthere.ui.widget.component.anchor

import android.view.ContextThemeWrapper
import kr.solvavik.abouthere.model.internal.ui.AnchorTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The anchor strip: what its click listener hears when a tab is tapped. */
@RunWith(RobolectricTestRunner::class)
class AnchorViewTest {

    /**
     * A MaterialComponents theme is used because the view's Material tab widgets need one to
     * inflate.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light
    )

    @Test
    fun tappingATabReportsItsPositionAndItemToTheListener() {
        val tabs = listOf(AnchorTab(true, "Hot", "hot"), AnchorTab(false, "New", "new"))
        val clicks = mutableListOf<Pair<Int, AnchorTab>>()
        val view = AnchorView(context)
        // The listener is set before setData, so it is in place when the tabs are created.
        view.listener = AnchorClickListener { position, anchor -> clicks += position to anchor }
        view.setData(tabs)

        // getTabAt(1) is the second tab, "New"; the !! fails if setData made fewer than two tabs.
        view.getTabAt(1)!!.view.performClick()

        // Exactly one callback is expected, with position 1 and the tab equal to tabs[1]; a second
        // or missing report fails the list comparison.
        assertEquals(listOf(1 to tabs[1]), clicks)
    }
}
