package kr.solvavik.abouthere.space.presentation.detail

import android.view.View
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.space.model.analytics.SpacePlaceDetail
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData

internal class SpaceDetailCouponClickLambda(
    private val viewModel: SpaceDetailViewModel,
): (View, SpacePDPUiData.VoucherCoupon) -> Unit  {
    override fun invoke(view: View, item: SpacePDPUiData.VoucherCoupon) {
        // This form's coupon row carries no page tag of its own: the default page tag is sent.
        viewModel.sendGTM(TagTrigger.VD_SI_23)
        viewModel.analyticsManager.onClick(SpacePlaceDetail.ClickVoucherCoupon)

        // The voucher sheet opens through setLogin, so the login prompt with the coupon message
        // can come first.
        viewModel.setLogin(
            R.string.coupon_download_with_login,
            onClickConfirm = SpaceDetailVoucherDialogLambda(view, viewModel)
        )
    }
}
