/*
 * Advances the banner pager one index each time it is invoked, so it can be passed around and
 * scheduled as a plain function.
 */
package kr.solvavik.abouthere.space.presentation.home

import kr.solvavik.abouthere.common.ui.extension.setCurrentItemWithFakeDrag
import kr.solvavik.abouthere.space.databinding.CellSpaceHomeBannersBinding

class BannerAutoScroll(private val cellBinding: CellSpaceHomeBannersBinding) : () -> Unit {

    override fun invoke() {

        val vp = cellBinding.vpBanner
        vp.setCurrentItemWithFakeDrag(vp.currentItem + 1, 500L)
    }
}
