/*
 * Extends an expired password through the users repository and tells the screen when done.
 * extendPassword runs the repository flow through viewModelIn with showProgress as its progress
 * callback; on success it clears the current user's expired flag and posts Finish on uiFlow.
 */
package kr.solvavik.abouthere.ui.login.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onCompletion
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel

@HiltViewModel
class ExpiredPasswordViewModel @Inject constructor(
    val repository: UsersRepository,
    @BaseQualifier val userManager: IUserManager
) : AppBaseViewModel() {

    enum class UiFlow {
        Finish
    }

    private val mutableUiFlow: MutableLiveData<UiFlow> = MutableLiveData()
    /**
     * Observers get only this read-only view; postValue lets the success callback publish from any
     * thread.
     */
    val uiFlow: LiveData<UiFlow> = mutableUiFlow



    fun extendPassword() {
        // onCompletion runs after the flow ends, on success, error or cancellation, so
        // showProgress(false) always clears the progress state even when viewModelIn reports
        // a failure.
        repository.getPasswordExtend().onCompletion {
            showProgress(false)
        }.viewModelIn {
            progress = this@ExpiredPasswordViewModel::showProgress

            // The flag is cleared before Finish is posted; if userRepository or user is null, the
            // clear is skipped but Finish is still posted.
            onSuccess = {
                userManager.userRepository?.user?.setPasswordExpired(false)
                mutableUiFlow.postValue(UiFlow.Finish)
            }
        }
    }
}
