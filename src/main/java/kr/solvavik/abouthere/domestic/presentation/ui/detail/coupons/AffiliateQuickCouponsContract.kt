/*
 * Defines what passes between the quick-coupon activity and its view model: events carrying a
 * coupon list with optional empty text, or a new top bar title; the state that holds them; and the
 * Finish effect.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.coupons

import androidx.compose.runtime.Immutable

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.domestic.presentation.ui.coupons.AffiliateQuickCouponItemUiData

class AffiliateQuickCouponsContract {

    sealed class UiEvent : IUiEvent {

        data class InitQuickCouponList(
            val affiliateQuickCouponItemUiDataList: List<AffiliateQuickCouponItemUiData>,
            val emptyText: String?,
        ) : UiEvent()

        data class UpdateTopNaviTitle(
            val topNaviTitle: String,
        ) : UiEvent()
    }

    /**
     * Before any event arrives, the state has an empty title, no coupons and no empty text.
     */
    @Immutable
    data class UiState(
        val topNaviTitle: String = "",
        val quickCouponsUiDataList: ImmutableList<AffiliateQuickCouponItemUiData> = persistentListOf(),
        val emptyText: String? = null,
    ) : IUiState

    sealed class UiEffect : IUiEffect {

        data object Finish : UiEffect()
    }
}
