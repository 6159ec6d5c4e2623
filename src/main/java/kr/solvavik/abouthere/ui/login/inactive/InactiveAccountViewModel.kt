/*
 * Reactivates a dormant account by posting the token through UsersRepository and reporting the
 * outcome. Loading state goes to the base progress handler, failures go to the base error dialog,
 * and on success a Finish event carrying the server message is posted to observers of uiFlow.
 */
package kr.solvavik.abouthere.ui.login.inactive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel

@HiltViewModel
class InactiveAccountViewModel @Inject constructor(
        private val usersRepository: UsersRepository
): AppBaseViewModel() {

    private val mutableUiFlow = MutableLiveData<UiFlow>()
    val uiFlow : LiveData<UiFlow> = mutableUiFlow

    /**
     *  휴면계정 활성화
     */
    fun changeActiveAccount(token:String){
        val dataFlow = usersRepository.postDormantActivate(token)

        viewModelIn(dataFlow) {
            setProgress { isLoading -> setProgress(isLoading)}

            setOnSuccess { env ->
                val msg = env?.data?.message?:""
                mutableUiFlow.postValue(UiFlow.Finish(msg))
            }

            setOnError {
                setErrorDialog(it)
            }
        }
    }

    sealed class UiFlow{
        class Finish(val msg:String): UiFlow()
    }
}
