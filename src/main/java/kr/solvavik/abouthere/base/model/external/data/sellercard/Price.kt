/*
 * Carries a seller card's optional prices and derives display strings and show/hide checks from
 * them.
 */
package kr.solvavik.abouthere.base.model.external.data.sellercard

import java.io.Serializable
import kr.solvavik.abouthere.base.consts.AppConst

data class Price (
	val strikePrice : Int?,
	val discountPrice : Int?,
	val discountRate : String?,
	val continuousText : String?,
	val totalPrice : Int?
) : Serializable {

	/**
	 * A null strikePrice formats as 0.0 rather than failing; isShowStrikePrice tells whether the
	 * value was really present.
	 */
	fun getOriginPrice(): String {
		return AppConst.D_Format.format(strikePrice?.toDouble() ?: 0.0)
	}

	fun getPrice(): String {
		return AppConst.D_Format.format(discountPrice?.toDouble() ?: 0.0)
	}

	fun isContinuousText() = !continuousText.isNullOrBlank()

	/** 할인율 */
	fun isDiscountRate() = !discountRate.isNullOrBlank()

	/** 할인가격 */
	fun isDiscountPrice() = discountPrice != null

	/** 취소선 */
	fun isShowStrikePrice() = strikePrice != null
}
