/*
 * Backs a withdrawal-reason screen and reads the current user once, at construction. From that
 * user it decides whether a password field is shown, which happens only for email accounts. It
 * checks the entered password through the repository, and it fetches customer-service info once
 * call-phone permission is granted. Results go out as SingleEvent LiveData, which the screen later
 * sets back to false with the reset methods. Progress and failures go to the base view model's
 * setProgress and setErrorDialog.
 */
package kr.solvavik.abouthere.ui.myinfo.signout

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.base.remote.model.request.RequestFindPassword
import kr.solvavik.abouthere.base.remote.repository.V1Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.permission.permissionLaunchIn

//해당 뷰모델은 회원탈퇴 액티비티에 대체되었습니다.
@Deprecated("WithdrawActivity 대체")
@HiltViewModel
@ExperimentalCoroutinesApi
class SignOutReasonViewModel @Inject constructor(
    @ApplicationContext val appContext : Context,
    val toastManager: ToastManager,
    private val permissionManager: PermissionManager,
    @BaseQualifier private val userManager: IUserManager,
    private val v1Repository: V1Repository
) : AppBaseViewModel() {

    /**
     * True only when the stored user's utype is Email; a null user gives false.
     */
    private val mutablePasswordContainer = MutableLiveData<Boolean>()
    val isPasswordContainer = mutablePasswordContainer as (LiveData<Boolean>)

    private val mutableCsInfo = MutableLiveData<SingleEvent<Boolean>>()
    val csInfo : LiveData<SingleEvent<Boolean>> = mutableCsInfo

    private val mutableCheckPasswordResult = MutableLiveData<SingleEvent<Boolean>>()
    val isCheckPassword : LiveData<SingleEvent<Boolean>> = mutableCheckPasswordResult

    // 생성 시점의 사용자 정보
    private val user: User? = userManager.user


    /**
     * Uses value rather than postValue, so observers see the flag as soon as they attach.
     */
    init {
        mutablePasswordContainer.value = user?.utype == UserType.Email
    }

    /**
     * A success with status true posts a true event. A success with status false only shows the
     * server's msg as a toast. Transport errors open the error dialog.
     */
    fun requestCsInfo() {
        viewModelIn(v1Repository.getCsInfo()) {
            setProgress {
                this@SignOutReasonViewModel.setProgress(it)
            }
            setOnSuccess {
                if (it.status) {
                    mutableCsInfo.postValue(SingleEvent(true))
                } else {
                    toastManager.show(it.msg)
                }
            }
            setOnError {
                setErrorDialog(it)
            }
        }
    }

    /**
     * Only the granted branch is handled, so requestCsInfo runs only after permission is given.
     */
    fun checkCallPermission() {
        permissionManager.requestPermission(PermissionKind.CallPhone())
            .permissionLaunchIn(viewModelScope) {
                onGranted = {
                    requestCsInfo()
                }
            }
    }

    /**
     * Only email users hit the server, and they get a true event only on success. Any other type,
     * or a null user, gets true at once.
     */
    fun checkPassword(pw: String) {
        if(user?.utype == UserType.Email) {
            val password = RequestFindPassword(
                upw = pw
            )
            viewModelIn(v1Repository.postCheckPassword(password)){
                setProgress {
                    this@SignOutReasonViewModel.setProgress(it)
                }
                setOnSuccess {
                    mutableCheckPasswordResult.postValue(SingleEvent(true))
                }
                setOnError {
                    setErrorDialog(it)
                }
            }
        } else {
            mutableCheckPasswordResult.postValue(SingleEvent(true))
        }
    }

    fun getUserType() : UserType? {
        return user?.utype
    }

    /**
     * Assigns with value, so it must run on the main thread; the false event replaces the consumed
     * true one.
     */
    fun resetCsInfo() {
        mutableCsInfo.value = SingleEvent(false)
    }

    fun resetIsCheckPassword() {
        mutableCheckPasswordResult.value = SingleEvent(false)
    }
}
