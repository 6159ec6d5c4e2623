package kr.solvavik.abouthere.black.presentation.widget.home

import android.app.Activity
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import kr.solvavik.abouthere.base.model.internal.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The black home's top banners report as appeared the pages that are on screen, also after the pager has dropped
 * pages far from the current one and built them again, and after the pager is set up anew for an unfolded screen;
 * a new banner list shows its own pages, not the old ones.
 */
@RunWith(RobolectricTestRunner::class)
class BlackHomeTopBannerViewTest {

    @Test
    fun theAppearedPagesAreThoseOnScreenAfterPagesAreRebuilt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = BlackHomeTopBannerView(activity)
        activity.setContentView(view)
        view.setData((1..8).map { Banner("", null) })
        val pager = view.getChildAt(0) as ViewPager

        // to the last page and back: the first pages are dropped on the way and built again
        pager.setCurrentItem(7, false)
        shadowOf(Looper.getMainLooper()).idle()
        pager.setCurrentItem(0, false)
        shadowOf(Looper.getMainLooper()).idle()
        // the first page whole, the second only partly (under the threshold)
        assertEquals(listOf(0), view.collectVisiblePositions(0))

        // narrower pages on an unfolded screen: the first three are on screen
        view.setUnfold(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0, 1, 2), view.collectVisiblePositions(0))
    }

    @Test
    fun aNewBannerListReplacesThePagesShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = BlackHomeTopBannerView(activity)
        activity.setContentView(view)
        view.setData((1..4).map { Banner("https://a/$it.png", null) })
        shadowOf(Looper.getMainLooper()).idle()
        val pager = view.getChildAt(0) as ViewPager
        val oldPages = (0 until pager.childCount).map { pager.getChildAt(it) }
        assertTrue(oldPages.size > 1)

        // a list of one banner: its own page alone is shown, none of the old ones
        view.setData(listOf(Banner("https://b/1.png", null)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.childCount)
        assertFalse(pager.getChildAt(0) in oldPages)
    }
}
