/*
 * Captures a holder's banner state as a Parcelable when the holder detaches, picking the banner
 * view from the binding type, so that BannerStateRestorer can hand it back later.
 */
package kr.solvavik.abouthere.black.presentation.home

import android.os.Parcelable
import androidx.databinding.ViewDataBinding
import kr.solvavik.abouthere.black.databinding.CellBlackHomeModuleTopBannerBinding
import kr.solvavik.abouthere.black.databinding.ListItemBlackPlaceBinding
import kr.solvavik.abouthere.black.model.ui.BlackUiData
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder

/**
 * 뷰홀더가 분리될 때 배너 상태를 저장합니다.
 */
internal object BannerStateSaver : Function2<DataBindingViewHolder<BlackUiData>, Int, Parcelable?> {
    override fun invoke(holder: DataBindingViewHolder<BlackUiData>, position: Int): Parcelable? {
        val dataBinding: ViewDataBinding = holder.dataBinding
        return if (dataBinding is ListItemBlackPlaceBinding) {
            // Yields null when the seller card has no bannerView.
            dataBinding.cvSellerCard.bannerView?.saveInstanceState()
        } else if (dataBinding is CellBlackHomeModuleTopBannerBinding) {
            dataBinding.cvTopBanner.saveInstanceState()
        } else {
            null
        }
    }
}
