/*
 * Loads an affiliate's quick coupons for a place and sale day as soon as the view model is
 * created, and keeps the list, an empty-list message and the top bar title in UI state. Both the
 * load result and the collapse callback become UiEvents through postEvent. reduceState folds each
 * event into a copied UiState. A failed load shows an error dialog whose callback posts a Finish
 * effect.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.coupons

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.base.delegates.argumentNotNull
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.domestic.domain.usecase.detail.DomesticPlaceUseCase
import kr.solvavik.abouthere.domestic.presentation.mapper.detail.AffiliatesCouponsMapper

@HiltViewModel
class AffiliateQuickCouponsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val placeUseCase: DomesticPlaceUseCase
) : ComposeBaseViewModel<AffiliateQuickCouponsContract.UiEvent, AffiliateQuickCouponsContract.UiState, AffiliateQuickCouponsContract.UiEffect>(
    initialState = AffiliateQuickCouponsContract.UiState(),
    delegate = ComposeViewModelDelegate()
) {

    /**
     * Read from the saved navigation arguments and widened to Long only when the request is built.
     */
    private val placeId by argumentNotNull(savedStateHandle, 0)
    private val saleDay by argumentNotNull(savedStateHandle, "")

    /**
     * Runs the load once per view model instance, so a recreated screen keeps its state instead of
     * fetching again.
     */
    init {
        getQuickCoupon()
    }

    /**
     * The title is shown only while the header is collapsed; expanding it clears the title to an
     * empty string.
     */
    fun updateTopNaviTitle(isCollapsed: Boolean){
        if (isCollapsed){
            postEvent(
                AffiliateQuickCouponsContract.UiEvent.UpdateTopNaviTitle(
                    stringResource(R.string.coupon_event_coupon_title)
                )
            )
        } else {
            postEvent(
                AffiliateQuickCouponsContract.UiEvent.UpdateTopNaviTitle("")
            )
        }
    }

    fun getQuickCoupon(){
        viewModelIn(placeUseCase.getQuickCouponsAffiliateQuickCoupons(affiliateId = placeId.toLong(), saleDay = saleDay)){ resultRequest ->
            resultRequest.setProgress { setProgress(it) }
            // Passes setErrorDialog a callback that posts Finish, so a failed load can close the
            // screen.
            resultRequest.setOnError { entity ->
                setErrorDialog(entity){
                    postEffect(AffiliateQuickCouponsContract.UiEffect.Finish)
                }
            }
            resultRequest.setOnSuccess {
                // Stays null whenever at least one coupon came back, so the message appears only
                // for an empty list.
                val emptyText = if (it.coupons.isEmpty()) stringResource(R.string.coupon_no_coupon)
                else null
                val couponList = with(AffiliatesCouponsMapper) { it.toPresentation() }

                postEvent(
                    AffiliateQuickCouponsContract.UiEvent.InitQuickCouponList(
                        couponList,
                        emptyText
                    )
                )
            }
        }
    }

    /**
     * Each event replaces only its own fields through copy, so the list and the title never
     * overwrite each other.
     */
    override suspend fun reduceState(
        current: AffiliateQuickCouponsContract.UiState,
        event: AffiliateQuickCouponsContract.UiEvent
    ): AffiliateQuickCouponsContract.UiState = when(event){
        is AffiliateQuickCouponsContract.UiEvent.InitQuickCouponList -> {
            current.copy(
                quickCouponsUiDataList = event.affiliateQuickCouponItemUiDataList.toPersistentList(),
                emptyText = event.emptyText
            )
        }

        is AffiliateQuickCouponsContract.UiEvent.UpdateTopNaviTitle -> {
            current.copy(
                topNaviTitle = event.topNaviTitle
            )
        }
    }
}
