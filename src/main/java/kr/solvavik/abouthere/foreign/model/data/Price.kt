/*
 * Carries a room's price figures and turns the nullable amounts into display strings through one
 * shared formatter.
 */
package kr.solvavik.abouthere.foreign.model.data

import java.io.Serializable
import kr.solvavik.abouthere.base.consts.AppConst

data class Price(
    val strikePrice: Int?,
    val discountPrice: Int?,
    val discountRate: String?,
    val continuousText: String?
) : Serializable {

    /**
     * A null strikePrice is formatted as zero instead of failing.
     */
    fun getOriginPrice(): String {
        return AppConst.D_Format.format((strikePrice ?: 0).toDouble())
    }

    /**
     * The same null-to-zero rule applies to discountPrice.
     */
    fun getPrice(): String {
        return AppConst.D_Format.format((discountPrice ?: 0).toDouble())
    }

}
