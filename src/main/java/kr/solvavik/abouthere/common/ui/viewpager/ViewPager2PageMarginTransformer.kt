/*
 * Translates each page against its scroll position so neighbouring pages show a margin, following
 * the pager's orientation and RTL layout direction.
 */
package kr.solvavik.abouthere.common.ui.viewpager

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

class ViewPager2PageMarginTransformer(
    private val pageMargin: Int,
    // 오프셋 마진이 있으면 값을 넣어주기
    private val offsetMargin: Int,
) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // With offsetMargin 20 and pageMargin 10, margin is 30, so a page at position 1 shifts by
        // -30.
        val margin: Int = offsetMargin - pageMargin + offsetMargin
        val offset = -margin * position

        page.translationX = offset

        // Assumes the page's grandparent is the ViewPager2; any other hierarchy throws
        // ClassCastException.
        val viewPager2 = (page.parent.parent as ViewPager2)
        if (viewPager2.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            val isRtl =
                ViewCompat.LAYOUT_DIRECTION_RTL == ViewCompat.getLayoutDirection(viewPager2)
            if (isRtl) {
                // In RTL the sign flips so the shift follows the reversed page order.
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        } else {
            page.translationY = offset
        }
    }

}
