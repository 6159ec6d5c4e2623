package kr.solvavik.abouthere.ui.login.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onCompletion
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.di.repository.V1Repository

@HiltViewModel
class ExpiredPasswordViewModel @Inject constructor(
    val repository: V1Repository,
    @BaseQualifier val userManager: IUserManager
) : AppBaseViewModel() {

    enum class UiFlow {
        Finish
    }

    /**
     * postValue allows the update from a non-main thread.
     */
    private val mutableUiFlow: MutableLiveData<UiFlow> = MutableLiveData()
    val uiFlow: LiveData<UiFlow> = mutableUiFlow



    fun extendPassword() {
        // onCompletion runs after the flow ends, on success, error or cancellation, so
        // onPasswordExtended(false) always clears the progress state even when viewModelIn reports
        // a failure.
        repository.extendPassword.onCompletion {
            onPasswordExtended(false)
        }.viewModelIn {
            progress = this@ExpiredPasswordViewModel::onPasswordExtended

            onSuccess = {
                userManager.userRepository?.user?.expiredPassword = false
                mutableUiFlow.postValue(UiFlow.Finish)
            }
        }
    }
}
