/*
 * Page transformer that shifts a view inside each page at half speed for a parallax effect and
 * shrinks off-center pages by offset pixels.
 */
package kr.solvavik.abouthere.common.ui.viewpager

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ParallaxPagerTransformer(val id: Int): ViewPager2.PageTransformer {

    private val parallaxFactor = 0.5f
    var offset = 0

    override fun transformPage(page: View, position: Float) {
        val imageView = page.findViewById<View>(id)
        // Only pages partly on screen, strictly between -1 and 1, are touched.
        if(null != imageView && position > -1 && position < 1) {
            // A 400 px view at position 0.5 moves by -100 px.
            imageView.translationX = -(imageView.width * position * parallaxFactor)

            // With offset 40 on a 400 px page this gives 0.9.
            val scaleFactor = (page.width.toFloat() - offset) / page.width

            if (position == 0f) {
                page.scaleX = 1f
                page.scaleY = 1f
            } else {
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
            }
        }
    }
}
