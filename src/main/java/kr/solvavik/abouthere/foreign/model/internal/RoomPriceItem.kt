/*
 * Describes one immutable price line for Compose: a name, an optional amount with currency, detail
 * strings and a flag marking a deduction.
 */
package kr.solvavik.abouthere.foreign.model.internal

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.consts.AppConst

@Immutable
data class RoomPriceItem(
    val name: String?                   = null,
    val price: Double?                  = null,
    val currency: String?               = null,
    val details: ImmutableList<String>? = persistentListOf(),

    val isMinus: Boolean = false,
) {
    val priceCurrency get() = if(price == null) "" else currency + " " + AppConst.D_Format.format(price)
    /**
     * Both getters return an empty string when price is null; when isMinus is true the formatted
     * amount gets a leading minus, and the same fixed suffix follows either way.
     */
    val priceFormat get() = if(price == null) "" else if(isMinus) "-" + AppConst.D_Format.format(price) + "\uc6d0" else AppConst.D_Format.format(price) + "\uc6d0"
}
