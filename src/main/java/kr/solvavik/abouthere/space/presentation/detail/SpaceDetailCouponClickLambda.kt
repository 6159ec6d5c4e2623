package kr.solvavik.abouthere.space.presentation.detail

import android.view.View
import kr.solvavik.abouthere.analytics.model.gtm.PageTagModel
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.space.model.analytics.SpacePlaceDetail
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData

internal class SpaceDetailCouponClickLambda(
    private val viewModel: SpaceDetailViewModel,
): (View, SpacePDPUiData.VoucherCoupon) -> Unit  {
    override fun invoke(view: View, item: SpacePDPUiData.VoucherCoupon) {
        // The page tag is overridden only when the item carries a real one; EmptyModel leaves the
        // default page tag.
        viewModel.sendGTM(TagTrigger.VD_SI_23) {
            item.pageTagModel.takeIf { it != PageTagModel.EmptyModel }?.let {
                tagPage = it
            }
        }

        viewModel.analyticsAction.onClick(SpacePlaceDetail.ClickVoucherCoupon)

        // The voucher sheet opens through setLogin, so the login prompt with the coupon message
        // can come first.
        viewModel.setLogin(
            resId = R.string.coupon_download_with_login,
            callback = SpaceDetailVoucherDialogLambda(view, viewModel)
        )
    }
}
