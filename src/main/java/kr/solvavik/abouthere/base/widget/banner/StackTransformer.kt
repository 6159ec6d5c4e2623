/*
 * Gives ViewPager2 a stacked-card swipe. The page at or left of center moves off normally at full
 * opacity. The page coming in from the right is held in place and drawn beneath it, so it is
 * uncovered as the current page slides away. Pages more than one width off center are hidden.
 */
package kr.solvavik.abouthere.base.widget.banner

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

class StackTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        when {
            position < -1 -> {
                page.alpha = 0f
            }
            // 현재 페이지
            position <= 0 -> {
                page.alpha = 1f
                page.translationX = 0f
                ViewCompat.setTranslationZ(page, 0f)
            }
            // 다음 페이지로 넘어갈 때
            position <= 1 -> {
                page.alpha = 1f
                // This cancels the pager's own offset. At position 0.5 on a 1000px page it is
                // -500, which keeps the next page still under the current one.
                page.translationX = page.width * -position
                ViewCompat.setTranslationZ(page, -1f)
            }

            else -> {
                page.alpha = 0f
            }
        }
    }

}
