package kr.solvavik.abouthere.common.ui.banner

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

class FadeInOutTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // The centred page is opaque, and a page one width away is fully transparent.
        page.alpha = 1f - abs(position)
        page.translationX = -position * page.width // keeps the page in place so it only fades
    }
}
