package kr.solvavik.abouthere.black.presentation.widget.home

import android.app.Activity
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import kr.solvavik.abouthere.base.model.internal.Banner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The black home's top banners report as appeared the pages that are on screen, also after the pager has dropped
 * pages far from the current one and built them again, and after the pager is set up anew for an unfolded screen.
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
}
