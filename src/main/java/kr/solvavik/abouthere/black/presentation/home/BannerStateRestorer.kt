/*
 * Restores a saved banner state into a view holder by checking which binding it carries, and is
 * the counterpart of BannerStateSaver, whose Parcelable for the same binding type it expects.
 */
package kr.solvavik.abouthere.black.presentation.home

import android.os.Parcelable
import androidx.databinding.ViewDataBinding
import kr.solvavik.abouthere.black.databinding.CellBlackHomeModuleTopBannerBinding
import kr.solvavik.abouthere.black.databinding.ListItemBlackPlaceBinding
import kr.solvavik.abouthere.black.model.ui.BlackUiData
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder

/**
 * 뷰홀더가 다시 붙을 때 저장된 배너 상태를 복원합니다.
 */
internal object BannerStateRestorer: Function3<DataBindingViewHolder<BlackUiData>, Int, Parcelable?, Unit> {
    override fun invoke(
        holder: DataBindingViewHolder<BlackUiData>,
        position: Int,
        state: Parcelable?
    ) {
        val dataBinding: ViewDataBinding = holder.dataBinding
        // Holders with any other binding have no banner and are left unchanged.
        if (dataBinding is ListItemBlackPlaceBinding) {
            // A null state is skipped, and so is a seller card whose bannerView is null.
            state?.let { dataBinding.cvSellerCard.bannerView?.restoreInstanceState(it) }
        } else if (dataBinding is CellBlackHomeModuleTopBannerBinding) {
            // Unlike the branch above, the top banner receives the state even when it is null.
            dataBinding.cvTopBanner.restoreInstanceState(state)
        }
    }
}
