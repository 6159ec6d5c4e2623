/*
 * After a successful phone verification request, switches the phone flow to the PIN step and sets
 * both the enabled and confirm flags to false.
 */
package kr.solvavik.abouthere.ui.myinfo

import kr.solvavik.abouthere.auth.model.request.PhoneCertificationResponse
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.core.data.model.remote.Envelope

/**
 * A missing message is passed on as an empty string.
 */
internal fun MyInfoViewModel.getVerificationSuccess(): suspend (Envelope<PhoneCertificationResponse>) -> Unit = {

    mutablePhoneUiFlow.postValue(SingleEvent(MyInfoViewModel.PhoneUiFlow.Pin(it.data?.message ?: "")))
    mutableIsEnabled.postValue(false)
    mutableIsShowConfirm.postValue(false)
}
