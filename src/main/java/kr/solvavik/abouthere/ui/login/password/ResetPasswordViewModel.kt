/*
 * Backs a password reset screen. The screen reports the validity of two fields through the two
 * setters, and isEnabledConfirm combines them. resetPwd sends the token and both passwords through
 * usersRepository. On success it shows a toast and emits a Complete event on uiFlow carrying the
 * same message. On error it opens an error dialog, and progress is forwarded to the base view
 * model throughout.
 */
package kr.solvavik.abouthere.ui.login.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.auth.model.request.PasswordResetRequest
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val toastManager: ToastManager
): AppBaseViewModel() {

    sealed class UiFlow {
        class Complete(val msg: String) : UiFlow()
    }

    private val uiFlowEvent = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> get() = uiFlowEvent

    /**
     * Both flags start false, so the confirm flag stays false until each field has reported valid.
     */
    private val validPassword: MutableLiveData<Boolean> =
        MutableLiveData(false)

    private val validPasswordConfirm: MutableLiveData<Boolean> =
        MutableLiveData(false)

    // Re-evaluated whenever either validity flag changes
    val isEnabledConfirm: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(validPassword) {
                value = isFormValid()
            }
            addSource(validPasswordConfirm) {
                value = isFormValid()
            }
        }

    fun isFormValid(): Boolean {
        // Elvis binds tighter than &&, so this reads as (a ?: false) && (b ?: false). A missing
        // value counts as false, so true with null gives false.
        return (validPassword.value ?: false
                && validPasswordConfirm.value ?: false)
    }

    fun resetPwd(token: String, password: String, confirmPassword: String) {
        viewModelIn(usersRepository.postPasswordReset(PasswordResetRequest(token, password, confirmPassword))) {
            setProgress { this@ResetPasswordViewModel.setProgress(it) }
            setOnSuccess {
                val msg = ResourceContext.getString(R.string.password_change_complete_toast_msg)
                toastManager.show(msg)
                // Posted rather than set, so the success callback may run off the main thread.
                uiFlowEvent.postValue(SingleEvent(UiFlow.Complete(msg)))
            }
            setOnError { setErrorDialog(it) }
        }
    }

    fun setValidPassword(isValid: Boolean) {
        // postValue applies the change later on the main thread, so isFormValid called right after
        // this can still see the old value.
        validPassword.postValue(isValid)
    }

    fun setValidPasswordConfirm(isValid: Boolean) {
        validPasswordConfirm.postValue(isValid)
    }

}
