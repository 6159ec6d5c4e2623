/*
 * Pauses the banner auto-advance when it is called with a view holder and an index; only a banners
 * cell stops the owner's tick, and the call returns an optional parcelable.
 */
package kr.solvavik.abouthere.space.presentation.home

import android.os.Parcelable
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.space.databinding.CellSpaceHomeBannersBinding
import kr.solvavik.abouthere.space.model.ui.HomeUiData

/**
 *  홈 화면 배너가 다른 상태의 영역에 가려진 경우
 * */
internal class BannerDetachedAction(
    private val owner: SpaceHomeAdapter,
) : (DataBindingViewHolder<HomeUiData>, Int) -> Parcelable? {
    override fun invoke(
        h: DataBindingViewHolder<HomeUiData>,
        i: Int
    ): Parcelable? {
        if (h.dataBinding is CellSpaceHomeBannersBinding) {
            owner.bannersTick?.stopTick()
        }
        // Returns null for every holder, banner or not, so this action never hands back saved
        // state.
        return null
    }
}
