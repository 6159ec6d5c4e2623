/*
 * Holds shared state for a place detail screen. It keeps a cached place detail response that other
 * code reads and writes directly, and a coupon on/off flag that is exposed read-only as a
 * StateFlow. As a @Singleton, every injection in its scope shares both values until the clear
 * methods reset them.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse

@Singleton
class ForeignBuildingUseCase @Inject constructor(

) {


    var foreignPlaceDetailResponse: ForeignPlaceDetailResponse? = null

    private val activatedCouponState = MutableStateFlow<Boolean>(false)
    val activatedCoupon: StateFlow<Boolean> = activatedCouponState.asStateFlow()

    fun clearCouponActivate() {
        activatedCouponState.value = false
    }

    fun setIsCouponOn(isCouponOn: Boolean) {
        activatedCouponState.value = isCouponOn
    }

    fun switchActivatedCoupon() {
        activatedCouponState.value = activatedCouponState.value.not()
    }

    fun clearForeignPlaceDetailResponse() {
        foreignPlaceDetailResponse = null
    }
}
