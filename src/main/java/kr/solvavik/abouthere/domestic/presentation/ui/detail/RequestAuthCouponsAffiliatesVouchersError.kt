/*
 * Forwards a coupon or voucher request error to the view model, which shows it through
 * setErrorDialog.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class RequestAuthCouponsAffiliatesVouchersError(
	private val model : PlaceDetailViewModel,
) {

	suspend operator fun invoke(error : ErrorEntity) {
		with(model) { setErrorDialog(error) }
	}
}
