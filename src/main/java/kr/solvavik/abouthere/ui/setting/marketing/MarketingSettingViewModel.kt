/*
 * Keeps four marketing-consent switches (app, email, SMS and a combined one) in state flows that
 * the UI reads as LiveData. The combined switch tracks the AND of the three channels: toggling it
 * copies its new value to each channel, and toggling a channel recomputes it. All four start false
 * until getUserMarketingAgreement loads the saved agreement and overwrites them.
 */
package kr.solvavik.abouthere.ui.setting.marketing

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.remote.repository.V1Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel

@HiltViewModel
class MarketingSettingViewModel @Inject constructor(
    private val v1Repository: V1Repository
) : AppBaseViewModel() {

    private val allNotiStateFlow = MutableStateFlow(false)
    val allNotiState: LiveData<Boolean> = allNotiStateFlow.asLiveDataForBinding()

    private val appStateFlow = MutableStateFlow(false)
    val appState: LiveData<Boolean> = appStateFlow.asLiveDataForBinding()

    private val emailStateFlow = MutableStateFlow(false)
    val emailState: LiveData<Boolean> = emailStateFlow.asLiveDataForBinding()

    private val smsStateFlow = MutableStateFlow(false)
    val smsState: LiveData<Boolean> = smsStateFlow.asLiveDataForBinding()


    fun changeAllNotiState() {
        viewModelScope.launch {
            // Read once before the channels change, so from all=false every channel becomes true,
            // even ones that were already on.
            val newState = !allNotiStateFlow.value
            appStateFlow.emit(newState)
            emailStateFlow.emit(newState)
            smsStateFlow.emit(newState)
            allNotiStateFlow.emit(newState)
        }
    }

    fun changeAppState() {
        viewModelScope.launch {
            appStateFlow.emit(!appStateFlow.value)
            // Recompute after the flip; for example app=true, email=true, sms=false leaves the
            // combined switch false.
            updateAllNotiState()
        }
    }

    fun changeEmailState() {
        viewModelScope.launch {
            emailStateFlow.emit(!emailStateFlow.value)
            updateAllNotiState()
        }
    }

    fun changeSmsState() {
        viewModelScope.launch {
            smsStateFlow.emit(!smsStateFlow.value)
            updateAllNotiState()
        }
    }

    fun getUserMarketingAgreement() {
        viewModelIn(v1Repository.getMarketingAgreement()) {
            progress = { setProgress(it) }
            // The combined value is derived from the three results, so it matches what
            // updateAllNotiState would compute.
            onSuccess = { result ->
                allNotiStateFlow.emit(
                    result.getMarketingAcceptance() && result.getEmailAcceptance() && result.getSmsAcceptance()
                )

                appStateFlow.emit(result.getMarketingAcceptance())
                emailStateFlow.emit(result.getEmailAcceptance())
                smsStateFlow.emit(result.getSmsAcceptance())
            }
        }
    }

    fun updateAllNotiState() {
        // Plain assignment rather than emit, so this non-suspending function can run outside a
        // coroutine.
        allNotiStateFlow.value = appStateFlow.value && emailStateFlow.value && smsStateFlow.value
    }
}
