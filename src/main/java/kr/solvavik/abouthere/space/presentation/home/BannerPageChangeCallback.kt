/*
 * Keeps the banner pager's virtual position, the fragment's real banner index and the indicator in
 * step on each page change.
 */
package kr.solvavik.abouthere.space.presentation.home

import androidx.viewpager2.widget.ViewPager2
import kr.solvavik.abouthere.common.ui.banner.BannerIndicator
import kr.solvavik.abouthere.common.ui.extension.toInfixMaxValue
import kr.solvavik.abouthere.space.databinding.CellSpaceHomeBannersBinding

class BannerPageChangeCallback(
    private val binding: CellSpaceHomeBannersBinding,
    private val bannerCount : Int,
    private val fragment: SpaceHomeFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // Landing on index 0 jumps, without animation, to the index that
        // bannerCount.toInfixMaxValue() gives.
        if (position == 0) {
            binding.vpBanner.setCurrentItem(bannerCount.toInfixMaxValue(), false)
        }

        // For example, with 3 banners position 7 gives index 1.
        fragment.bannerPosition = if (position == 0) 0
        else position % bannerCount

        fragment.bannerIndicator?.setPosition(fragment.bannerPosition)
    }
}
