/*
 * Posts a coupon code through V1Repository.postCouponCode and exposes a success flag: viewModelIn
 * runs the request with progress and error-dialog handling. On success, onCouponDownloaded shows
 * the response message as a toast and sets the flag true. The flag starts false and is set to true
 * only in onCouponDownloaded.
 */
package kr.solvavik.abouthere.ui.coupon.code

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.di.repository.V1Repository
import kr.solvavik.abouthere.model.external.request.CouponCodeRequest
import kr.solvavik.abouthere.model.external.response.CouponDownloadResponse

@HiltViewModel
class CouponCodeViewModel @Inject constructor(
    private val toastManager: ToastManager,
    private val v1Repository: V1Repository
) : AppBaseViewModel() {
    private val mutableResponseSuccess = MutableLiveData(false)
    private val responseSuccess: LiveData<Boolean> = mutableResponseSuccess
    fun isResponseSuccess(): LiveData<Boolean> = responseSuccess

    /**
     * A failure in the toast or the flag update is logged and sent to Crashlytics instead of being
     * thrown, and the flag stays unchanged if show fails.
     */
    fun onCouponDownloaded(response: CouponDownloadResponse) {
        try {
            toastManager.show(response.msg ?: "")
            mutableResponseSuccess.value = true
        } catch (e: Exception) {
            Logger.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun postCouponCodeApi(code: String) {
        viewModelIn<CouponDownloadResponse>(v1Repository.postCouponCode(CouponCodeRequest(coupon_code = code))) {
            setProgress { show -> showProgress(show) }
            setOnSuccess { onCouponDownloaded(it) }
            setOnError { error -> setErrorDialog(error) }
        }
    }
}
