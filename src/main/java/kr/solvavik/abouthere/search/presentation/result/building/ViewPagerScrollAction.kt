/*
 * Passes a scroll enable flag to the parent search result fragment's ViewPager2. If there is no
 * parent, or it is of another type, nothing happens.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import kr.solvavik.abouthere.search.presentation.result.SearchResultFragment

/**
 * ViewPager scroll control handler
 */
internal class ViewPagerScrollAction(
    private val fragment: SearchBuildingListComposeFragment
) : (Boolean) -> Unit {

    override fun invoke(enable: Boolean) {
        (fragment.parentFragment as? SearchResultFragment)?.setViewPager2ScrollEnabled(enable)
    }
}
