/*
 * Backs the change-password screen: it sends the old and new password to the users repository, and
 * on success shows the server message, logs out locally, and only then emits a one-shot Finish
 * event for the screen. A failure only shows the exception message as a toast. The confirm button
 * state is exposed as read-only LiveData backed by a private mutable field.
 */
package kr.solvavik.abouthere.ui.myinfo.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.auth.model.request.ChangePwdRequest
import kr.solvavik.abouthere.base.domain.LogoutUseCase
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent

/**
 * [ChangePasswordFragment]의 [ViewModel] 클래스입니다.
 */
@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val toastManager: ToastManager,
    val usersRepository: UsersRepository,
    val logoutUseCase: LogoutUseCase
) : AppBaseViewModel() {
    sealed class UiFlow {
        object Finish : UiFlow()
    }

    // 버튼 활성화 여부.
    private val mutableEnableConfirm = MutableLiveData<Boolean>()
    val isEnableConfirm: LiveData<Boolean> = mutableEnableConfirm

    // Ui 처리 관련 SingleEvent
    private val mutableUiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> = mutableUiFlow

    // 비밀번호 설명 텍스트
    private val mutablePasswordDescription = MutableLiveData<String>()
    val passwordDescription : LiveData<String> = mutablePasswordDescription

    /**
     * The coroutine runs in viewModelScope, so it is cancelled along with this ViewModel; block is
     * handed to logoutExceptApi, which decides when it runs.
     */
    fun logout(block: () -> Unit): Job = viewModelScope.launch {
        logoutUseCase.logoutExceptApi(block)
    }

    /**
     * Builds a ChangePwdRequest from both strings and passes the repository call to viewModelIn,
     * with the progress, success and error handlers set in the block below.
     */
    fun changePassword(oldPassword: String, newPassword: String) = viewModelIn(
        usersRepository.putPassword(ChangePwdRequest(oldPassword, newPassword))
    ) {
        progress = { setProgress(it) }
        // A response without data or message still shows a toast, with an empty string.
        onSuccess = {
            val message = it.data?.message ?: ""
            toastManager.show(message)

            // 성공한 경우 API 호출 없이 로그아웃
            logout {
                // postValue works from any thread, so Finish is posted whichever thread runs this
                // callback.
                mutableUiFlow.postValue(SingleEvent(UiFlow.Finish))
            }
        }
        // An exception with a null message shows no toast at all.
        onError = {
            it.originalException.message?.let { msg -> toastManager.show(msg) }
        }
    }

    /**
     * 비밀번호 확인 버튼 활성화 여부 설정
     */
    fun setEnableConfirm(isEnabled : Boolean){
        // postValue may be called from any thread, but several calls made before the main thread
        // runs can merge, so observers may see only the last value.
        mutableEnableConfirm.postValue(isEnabled)
    }

}
