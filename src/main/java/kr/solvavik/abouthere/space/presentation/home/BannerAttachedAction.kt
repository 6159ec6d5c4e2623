/*
 * Restarts the banner auto-advance when it is called with a view holder, an index and an optional
 * parcelable; only a banners cell starts the owner's tick.
 */
package kr.solvavik.abouthere.space.presentation.home

import android.os.Parcelable
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.space.databinding.CellSpaceHomeBannersBinding
import kr.solvavik.abouthere.space.model.ui.HomeUiData

/**
 *  홈 화면 배너가 다시 윗 영역으로 올라 온 경우
 * */
internal class BannerAttachedAction(
    private val owner: SpaceHomeAdapter
) : (DataBindingViewHolder<HomeUiData>, Int, Parcelable?) -> Unit {
    override fun invoke(
        h: DataBindingViewHolder<HomeUiData>,
        i: Int,
        d: Parcelable?
    ) {
        if (h.dataBinding is CellSpaceHomeBannersBinding) {
            // The tick is nullable, so nothing happens until the owner has one; the index and
            // parcelable are ignored.
            owner.bannersTick?.startTick()
        }
    }
}
