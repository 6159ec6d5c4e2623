/*
 * Loads a place's quick coupons and a header info block for the coupon screen, and publishes each
 * result as LiveData for the screen to observe. The place id is read from saved state when the
 * view model is built. initialize starts both requests. The coupon request drives the progress
 * indicator and the error dialog, and the header request only updates on success.
 */
package kr.solvavik.abouthere.ui.building.detail.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import kr.solvavik.abouthere.model.external.response.QuickCouponResponse
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.di.repository.V1Repository
import kr.solvavik.abouthere.di.repository.V3Repository
import kr.solvavik.abouthere.model.external.data.QuickCouponData
import kr.solvavik.abouthere.model.external.response.TwentyInfoResponse
import javax.inject.Inject

@HiltViewModel
class PlaceCouponViewModel @Inject constructor(
    private val v1Repository: V1Repository,
    private val v3Repository: V3Repository,
    savedStateHandle: SavedStateHandle,
) : AppBaseViewModel() {

    companion object

    /**
     * Falls back to 0 when the screen was opened without a place id, so the coupon request still
     * runs with that value.
     */
    var placeId = savedStateHandle.get<Int>("EXTRA_PLACE_ID") ?: 0
    private val _emptyCouponList = MutableLiveData<Boolean>()
    val isEmptyCouponList: LiveData<Boolean>
        get() = _emptyCouponList

    private val _couponList = MutableLiveData<List<QuickCouponData>>()
    val couponList: MutableLiveData<List<QuickCouponData>>
        get() = _couponList

    private val _notiList = MutableLiveData<List<String>>()
    val notiList: MutableLiveData<List<String>>
        get() = _notiList

    private val _headerTwentyInfo = MutableLiveData<TwentyInfoResponse>()
    val headerTwentyInfo: MutableLiveData<TwentyInfoResponse>
        get() = _headerTwentyInfo

    fun initialize() {
        loadQuickCoupon()
        loadGodTwentyInfo()
    }

    fun loadGodTwentyInfo() {
        viewModelIn(v3Repository.getGodTwentyInfo()) { apiResult ->
            apiResult.setOnSuccess {
                _headerTwentyInfo.value = it
            }
        }
    }

    fun loadQuickCoupon() {
        val queryParam = LinkedHashMap<String, String>()
        // The id is sent as a string query value, so place 1234 becomes ano=1234.
        queryParam["ano"] = placeId.toString()

        viewModelIn<QuickCouponResponse>(v1Repository.getQuickCoupon(queryParam)) { apiResult ->
            apiResult.setProgress {
                showProgress(it)
            }
            apiResult.setOnSuccess {
                // A missing coupon list and an empty one both give true; a list with one coupon
                // gives false.
                _emptyCouponList.value = it.coupon == null || it.coupon.isNullOrEmpty()
                // The list and notice streams get an empty list instead of null, so observers
                // never receive null from a successful load.
                _couponList.value = it.coupon ?: listOf()
                _notiList.value = it.noti ?: listOf()
            }
            apiResult.setOnError {
                setErrorDialog(it)
            }
        }
    }
}
