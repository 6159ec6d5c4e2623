/*
 * Defines an internal handler that accepts a VoucherCoupon and does not use it.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

internal val placeDetailContractOnClickVoucherCoupon: (PlaceDetailUiData.VoucherCoupon) -> Unit = {  }
