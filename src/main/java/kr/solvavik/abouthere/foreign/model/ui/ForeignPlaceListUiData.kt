/*
 * Sealed list items for a place list, each carrying a ListKey and a GTM on-appear hook; coupon
 * filter and footer use fixed keys, while seller cards take their key from the caller.
 */
package kr.solvavik.abouthere.foreign.model.ui

import androidx.compose.runtime.Immutable
import kr.solvavik.abouthere.base.gtm.ComposeGtmOnAppear
import kr.solvavik.abouthere.base.gtm.IComposeGtmOnAppear
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.common.yds.model.ListKey
import kr.solvavik.abouthere.foreign.presentation.list.components.sellercard.ForeignPlaceListSellerCardUiData

@Immutable
sealed class ForeignPlaceListUiData(
    override val key: AnyValue,
    override val appear: ComposeGtmOnAppear = ComposeGtmOnAppear()
) : ListKey, IComposeGtmOnAppear {

    data class CouponFilter(
        val isChecked: Boolean? = null,
    ) : ForeignPlaceListUiData(key = AnyValue("CouponFilter"))

    data object Footer : ForeignPlaceListUiData(key = AnyValue("Footer"))

    data class SellerCard(
        override val key: AnyValue,
        val uiData : ForeignPlaceListSellerCardUiData? = null,
        val reportData : String? = null,
        override val appear: ComposeGtmOnAppear = ComposeGtmOnAppear()
    ) : ForeignPlaceListUiData(key = AnyValue(key))
}
