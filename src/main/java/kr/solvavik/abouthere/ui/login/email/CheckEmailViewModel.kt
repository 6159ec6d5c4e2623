/*
 * Holds the email check screen's state: an observable flag that the view sets through
 * setEnableConfirm, and a one-shot event stream that the screen observes. signUpInfo asks the
 * repository for password reset info by email. On success with data, it posts a SelectAuth event
 * carrying that info, and errors go to the base class's error dialog.
 */
package kr.solvavik.abouthere.ui.login.email

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.auth.model.response.UserAuthInfoResponse
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent

@HiltViewModel
class CheckEmailViewModel
@Inject
constructor(
    private val usersRepository: UsersRepository
): AppBaseViewModel() {

    sealed class UiFlow {
        class SelectAuth(val userAuthInfo: UserAuthInfoResponse): UiFlow()
    }

    private val uiFlowEvent = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> = uiFlowEvent

    private val _isEnableLogin = ObservableBoolean(false)
    val isEnableLogin : ObservableBoolean get() = _isEnableLogin

    fun setEnableConfirm(isValid: Boolean) {
        _isEnableLogin.set(isValid)
    }

    fun signUpInfo(email: String) {
        viewModelIn(usersRepository.getPasswordResetInfo(email)) {
            progress = { setProgress(it) }

            onSuccess = { resp ->
                resp.apply {
                    resp.data?.let {
                        // postValue may be called off the main thread. A response whose data is
                        // null posts nothing, so no SelectAuth event is sent.
                        uiFlowEvent.postValue(SingleEvent(UiFlow.SelectAuth(it)))
                    }
                }
            }

            onError = { error ->
                setErrorDialog(error)
            }
        }
    }
}
