/*
 * Applies a like-state change in four steps: it updates the fragment, shows a toast, logs a favor
 * click with the new state and mirrors the state on the toolbar.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.extension.showToast
import kr.solvavik.abouthere.base.widget.gnb.ProductToolbar
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingDetailEvent

class PlaceDetailInitLayout1_2_1(private val fragment: PlaceDetailFragment, private val toolbar: ProductToolbar) :
    Function1<Boolean, Unit> {
    override fun invoke(isLike: Boolean) {
        fragment.updateLikeState(isLike)
        // The toast text depends only on isLike: true picks building_is_like and false picks
        // building_is_unlike.
        fragment.requireContext().showToast(if (isLike) R.string.building_is_like else R.string.building_is_unlike)
        fragment.analyticsManager.onClick(BuildingDetailEvent.ClickFavor(isLike))
        toolbar.setLike(isLike)
    }
}
