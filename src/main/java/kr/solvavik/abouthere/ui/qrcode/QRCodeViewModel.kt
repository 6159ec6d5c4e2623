/*
 * Sends the device's current location with two stored device identifiers as a QR code request and
 * reports the outcome to the screen as one-shot events, and also holds a flash on/off flag. qrCode
 * builds the request, runs it through the repository inside viewModelIn, and posts Success or
 * Error to uiFlow. toggleFlash only flips isFlash and does not touch the request path.
 */
package kr.solvavik.abouthere.ui.qrcode

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.manager.PreferencesManager
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.di.repository.V3Repository
import kr.solvavik.abouthere.model.external.data.QRCodeResultData
import kr.solvavik.abouthere.model.external.request.QRCodeRequest
import kr.solvavik.abouthere.network.model.ErrorEntity

@HiltViewModel
class QRCodeViewModel @Inject constructor(
    private val v3Repository: V3Repository,
    private val preferencesManager: PreferencesManager
): AppBaseViewModel() {

    private val mutableFlash = MutableLiveData<Boolean>()
    val isFlash: LiveData<Boolean> = mutableFlash

    /**
     * Each result is wrapped in SingleEvent so that an observer takes a given Success or Error as
     * a single event.
     */
    private val mutableUiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> = mutableUiFlow

    fun qrCode(location: Location){

        val currentLatitude = location.latitude
        val currentLongitude = location.longitude

        val data = QRCodeRequest(
            currentLatitude,
            currentLongitude,
            preferencesManager.getString("device_id"),
            preferencesManager.getString("old_device_id")
        )

        // The outcome arrives only through the callbacks set here; nothing is returned from
        // qrCode.
        viewModelIn(v3Repository.postQRCode(data)) {
            onSuccess = { data ->
                mutableUiFlow.value = SingleEvent(UiFlow.Success(data))
            }
            // The error is posted to the screen first and then its original exception is logged.
            onError = { error ->
                mutableUiFlow.value = SingleEvent(UiFlow.Error(error))
                Logger.e(error.originalException)
            }
        }
    }

    fun toggleFlash(){
        // Before the first toggle the value is null, which counts as off, so the first call turns
        // the flash on.
        mutableFlash.value = !(isFlash.value ?: false)
    }

    sealed class UiFlow {
        class Success(val qrCodeResultData: QRCodeResultData?): UiFlow()
        class Error(val error: ErrorEntity): UiFlow()
    }
}
