/*
 * Seller-card price amounts, whose computed properties turn nullable Int prices into display
 * strings through AppConst.D_Format.
 */
package kr.solvavik.abouthere.model.external.data.sellercard

import java.io.Serializable
import kr.solvavik.abouthere.base.consts.AppConst

/**
 * originPrice and price are recomputed on every read, and a null strikePrice or discountPrice
 * formats as 0.0.
 */
data class Price(
    val strikePrice: Int?,
    val discountPrice: Int?,
    val discountRate: String?,
    val continuousText: String?
) : Serializable {
    /**
     * 원래 금액
     */
    val originPrice: String
        get() = AppConst.D_Format.format(strikePrice?.toDouble() ?: 0.0)

    /**
     * 최종 금액
     */
    val price: String
        get() = AppConst.D_Format.format(discountPrice?.toDouble() ?: 0.0)
}
