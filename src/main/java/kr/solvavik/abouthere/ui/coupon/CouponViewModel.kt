/*
 * Loads coupons through V1Repository and publishes them as CouponItemViewModel items, along with
 * the available count, an empty-list flag and a scroll-to-top signal. getCouponApi hands the
 * repository call to viewModelIn with progress, success and error callbacks, and
 * handleCouponResponse fills the LiveData. changeAlarmState sends an alarm-state update and
 * reloads the coupons when it succeeds. While notifications are disabled, the loaded list gets one
 * extra item built from an empty CouponData.
 */
package kr.solvavik.abouthere.ui.coupon

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.ObjectUtils
import kr.solvavik.abouthere.di.repository.V1Repository
import kr.solvavik.abouthere.model.external.request.AlarmStateRequest
import kr.solvavik.abouthere.base.remote.model.response.data.CouponData
import kr.solvavik.abouthere.model.external.response.CouponResponse

@HiltViewModel
class CouponViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val v1Repository: V1Repository
) : AppBaseViewModel() {
    private val mutableEmptyCouponList = MutableLiveData<Boolean>()
    val isEmptyCouponList: LiveData<Boolean> get() = mutableEmptyCouponList

    private val mutableCouponCount = MutableLiveData<Int>()
    val couponCount: MutableLiveData<Int> get() = mutableCouponCount

    private val mutableCouponList = MutableLiveData<List<CouponItemViewModel>>()
    val couponList: MutableLiveData<List<CouponItemViewModel>> get() = mutableCouponList
    private val mutableAutoScrollTop = MutableLiveData(false)
    val isAutoScrollTop: MutableLiveData<Boolean> get() = mutableAutoScrollTop

    fun changeAlarmState() {
        // Nothing is sent unless CommonUtil.isNotificationEnabled reports true for the application
        // context.
        if (!CommonUtil.isNotificationEnabled(context)) return

        viewModelIn<Any>(v1Repository.putAlarmState(createAlarmStateRequest())) { state ->
            state.progress = { showProgress(it) }
            // The reload runs with notifications enabled, so handleCouponResponse leaves out the
            // extra placeholder item.
            state.onSuccess = { loadCouponSafely() }
        }
    }

    fun getCouponApi() {
        viewModelIn<CouponResponse>(v1Repository.getCoupon()) {
            it.progress = ::showProgress
            it.onSuccess = ::handleCouponResponse
            it.onError = ::setErrorDialog
        }
    }

    private fun createAlarmStateRequest(): AlarmStateRequest {
        // The last field is the current time in whole epoch seconds, truncated by the integer
        // division.
        return AlarmStateRequest(
            "Y",
            "alarm",
            System.currentTimeMillis() / 1000
        )
    }

    private fun loadCouponSafely() {
        // Only exceptions thrown while getCouponApi runs are caught here; they are logged and
        // recorded to Crashlytics rather than propagating into the success callback.
        try {
            getCouponApi()
        } catch (e: Exception) {
            Logger.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun handleCouponResponse(result: CouponResponse) {
        // The count is updated before the empty check, so it refreshes even for an empty list.
        // availableCnt!! throws if the response lacks it.
        setCouponCount(result.availableCnt!!)

        if (ObjectUtils.isEmpty(result.list)) {
            // Returning here leaves couponList holding its previous value and leaves
            // isAutoScrollTop untouched.
            mutableEmptyCouponList.value = true
            return
        }

        mutableEmptyCouponList.value = false
        val viewModels = result.list?.map { CouponItemViewModel(it) }?.toMutableList() ?: mutableListOf()

        // Without notification permission, a placeholder item is placed at position 7
        if (!CommonUtil.isNotificationEnabled(context)) {
            val item = CouponData()
            val viewModel = CouponItemViewModel(item)
            // Setting the id through viewModel.coupon changes item, because the view model keeps
            // that same CouponData instance.
            viewModel.coupon.id = 54321L
            // With 7 or fewer coupons, it is appended at the end. For example, with 3 coupons it
            // lands at index 3. With more, it is inserted at index 7.
            if (viewModels.size <= 7) {
                viewModels.add(viewModel)
            } else {
                // With 10 coupons, the item goes to index 7 and the former items 7 to 9 shift to 8
                // to 10.
                viewModels.add(7, viewModel)
            }
        }

        mutableCouponList.value = viewModels
        // This is set to true on each non-empty load; nothing here resets it to false.
        mutableAutoScrollTop.value = true
    }

    private fun setCouponCount(count: Int) {
        mutableCouponCount.value = count
    }

    companion object {
    }
}
