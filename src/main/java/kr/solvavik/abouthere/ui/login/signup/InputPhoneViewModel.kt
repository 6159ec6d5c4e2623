/*
 * Runs a phone-verification sign-up screen as a small step machine. uiFlow starts at Phone, moves
 * to Pin once the repository confirms a code was sent, and after the PIN is accepted goes to
 * Finish, Info or NickName depending on userType and isFromWeb. The text-change handlers recompute
 * isEnabled and isShowConfirm. onClickConfirm reads the current step to decide whether to request
 * a code or check one.
 */
package kr.solvavik.abouthere.ui.login.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.auth.model.request.VerifyDigitRequest
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.takeOrNull

@HiltViewModel
class InputPhoneViewModel @Inject constructor(
    private val usersRepository: UsersRepository
) : AppBaseViewModel() {

    companion object {
        /**
         * Below 10 characters onTextChanged only checks the number's prefix; from 10 on,
         * ValidationUtil decides.
         */
        const val PHONE_MIN_LENGTH = 10
        /**
         * A PIN of 4 or more characters enables confirm, but only while it has not expired.
         */
        const val PIN_MIN_LENGTH = 4
    }

    sealed class UiFlow {
        object Finish : UiFlow()

        // 전화번호
        object Phone : UiFlow()

        /**
         * 인증번호
         * @property message 서버에서 내려준 정보
         */
        class Pin(val message: String) : UiFlow()

        object NickName : UiFlow()

        /**
         * 정보입력 (동의처리)
         */
        object Info : UiFlow()
    }

    /**
     * postNextFlow reads userType and isFromWeb after PIN verification succeeds; a null userType
     * falls through to NickName.
     */
    var userType: UserType? = null
    var isFromWeb = false

    /**
     * Starting at Phone makes the first confirm press request a code.
     */
    private val mutableUiFlow = MutableLiveData<SingleEvent<UiFlow>>(SingleEvent(UiFlow.Phone))
    val uiFlow: LiveData<SingleEvent<UiFlow>> = mutableUiFlow

    private val mutableEnabled = MutableLiveData<Boolean>(false)
    val isEnabled: LiveData<Boolean> = mutableEnabled

    private val mutableShowConfirm = MutableLiveData<Boolean>(false)
    val isShowConfirm: LiveData<Boolean> = mutableShowConfirm

    /**
     * 인증번호 받기
     */
    fun getVerification(phone: String, isRetry: Boolean = false) {
        // Progress and errors are passed to the base view model's progress and error-dialog
        // handlers.
        viewModelIn(usersRepository.getPhoneCertification(phone)) { state ->
            with(state) {
                setProgress { setProgress(it) }
                // On a retry, the Pin step carries a fixed resource string instead of the server
                // message; a missing message becomes an empty string. Confirm stays off until a
                // long enough PIN is typed.
                onSuccess = {
                    mutableUiFlow.postValue(SingleEvent(UiFlow.Pin(if (isRetry) ResourceContext.getString(R.string.password_reset_retry_pin) else it.data?.message ?: "")))

                    mutableEnabled.postValue(false)
                    mutableShowConfirm.postValue(false)
                }
                onError = { errorEntity ->
                    setErrorDialog(errorEntity)
                }
            }
        }
    }

    fun initialized() {
        // Uses setValue rather than postValue, so the reset applies at once and must run on the
        // main thread.
        mutableUiFlow.value = SingleEvent(UiFlow.Phone)
        mutableEnabled.value = false
        mutableShowConfirm.value = false
    }

    fun postNextFlow() {
        // Checks run in order: Unknown from web goes to Finish, Email goes to Info, and everything
        // else, including Unknown not from web, goes to NickName.
        when {
            (userType == UserType.Unknown && isFromWeb) -> {
                mutableUiFlow.postValue(SingleEvent(UiFlow.Finish))
            }
            (userType == UserType.Email) -> {
                mutableUiFlow.postValue(SingleEvent(UiFlow.Info))
            }
            else -> {
                mutableUiFlow.postValue(SingleEvent(UiFlow.NickName))
            }
        }
    }

    /**
     * 인증번호 검증
     */
    fun verificationPin(phone: String, pin: String) {
        viewModelIn(usersRepository.postPhoneCertification(VerifyDigitRequest(phone, pin))) { state ->
            with(state) {
                setProgress { setProgress(it) }
                onSuccess = {
                    postNextFlow()
                }
                onError = { errorEntity ->
                    setErrorDialog(errorEntity)
                }
            }
        }
    }

    fun onClickConfirm(phone: String, pin: String) {
        // On Finish, NickName or Info, pressing confirm does nothing.
        val flow = uiFlow.value?.peekContent()

        when(flow) {
            UiFlow.Phone -> {
                getVerification(phone)
            }
            is UiFlow.Pin -> {
                verificationPin(phone, pin)
            }
            else -> {}
        }
    }

    /**
     * 핀번호 텍스트 변경
     * @return true 확인버튼 활성화
     */
    fun onPinTextChanged(text: String, isExpired: Boolean): Boolean {
        return if (text.length >= PIN_MIN_LENGTH && !isExpired) {
            mutableEnabled.postValue(true)
            mutableShowConfirm.postValue(true)

            true
        } else {
            mutableEnabled.postValue(false)
            mutableShowConfirm.postValue(false)

            false
        }
    }

    /**
     * @return true 텍스트 변경
     */
    fun onTextChanged(text: String): Boolean {
        // Editing the phone number during the Pin step returns to Phone, so the next confirm
        // requests a fresh code.
        if (uiFlow.value?.peekContent() is UiFlow.Pin) {
            mutableUiFlow.postValue(SingleEvent(UiFlow.Phone))
        }

        var replaceText = false
        // replaceText becomes true when takeOrNull(1) is not "0" for one character, when
        // takeOrNull(2) is not "01" for 2 to 9 characters, or when ValidationUtil rejects 10 or
        // more. Confirm is enabled only for a valid number of 10 or more; blank text disables it.
        val isEnabled = if (text.isNotBlank()) {
            when {
                (text.length < 2) -> {
                    replaceText = text.takeOrNull(1) != "0"

                    false
                }
                (text.length < PHONE_MIN_LENGTH) -> {
                    replaceText = text.takeOrNull(2) != "01"

                    false
                }
                else -> ValidationUtil.isValidPhone(text).also {
                    replaceText = !it
                }
            }
        } else false

        mutableEnabled.postValue(isEnabled)
        mutableShowConfirm.postValue(isEnabled)

        return replaceText
    }

    /**
     * Sets confirm visibility directly, bypassing the text-change rules.
     */
    fun setIsShowConfirm(isShowConfirm: Boolean) {
        mutableShowConfirm.postValue(isShowConfirm)
    }
}
