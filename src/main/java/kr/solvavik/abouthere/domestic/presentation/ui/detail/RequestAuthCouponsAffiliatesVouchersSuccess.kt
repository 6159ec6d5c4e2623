/*
 * Maps an affiliate voucher response to its presentation form and sends it to the view model as a
 * voucher bottom sheet effect. The effect also carries this place's id, coupon name and value, the
 * current category, name and black event state.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.domestic.domain.model.AffiliatesVouchersDto
import kr.solvavik.abouthere.domestic.presentation.mapper.detail.AffiliatesVouchersMapper

internal class RequestAuthCouponsAffiliatesVouchersSuccess(
	private val model : PlaceDetailViewModel,
	private val placeId : Int,
	private val couponName : String,
	private val couponValue : String,
) {

	/**
	 * The parameter named model shadows the view model field, so the field is reached through
	 * this.model.
	 */
	suspend operator fun invoke(model : AffiliatesVouchersDto) {
		val voucherData = AffiliatesVouchersMapper.toPresentation(model)

		// Category falls back to -1 and name to an empty string when placeDetailDto or any step
		// down to meta is null.
		val category = this.model.placeDetailDto?.item?.meta?.category ?: -1
		val name = this.model.placeDetailDto?.item?.meta?.name ?: ""
		val isBlackEvent = this.model.isBlackEvent()

		this.model.sendEffect(
			PlaceDetailContract.UiEffect.VoucherDupComposeBottomSheet(
				response = voucherData,
				placeId = placeId,
				categoryId = category,
				placeName = name,
				isBlack = isBlackEvent,
				couponValue = couponValue,
				couponName = couponName
			)
		)
	}
}
