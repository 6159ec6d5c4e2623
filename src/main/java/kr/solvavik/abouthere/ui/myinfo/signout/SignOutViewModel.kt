/*
 * Backs the account-deletion screen by holding its agreement toggle and display values as LiveData
 * and by sending the leave request. On success it unlinks Kakao, deletes the Naver token, logs the
 * user out, and posts a one-time event that asks the screen to show the completion dialog.
 */
package kr.solvavik.abouthere.ui.myinfo.signout

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.remote.model.request.LeaveData
import kr.solvavik.abouthere.base.remote.repository.V1Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.kakao.KakaoResult
import kr.solvavik.lib.kakao.kakaoUnlink
import kr.solvavik.lib.naver.extensions.callDeleteTokenApi

@HiltViewModel
class SignOutViewModel @Inject constructor(
    @ApplicationContext val context : Context,
    @BaseQualifier val userManager: IUserManager,
    private val v1Repository: V1Repository
): AppBaseViewModel() {

    /**
     * Read once at construction, so it keeps the user even after logout clears the manager.
     */
    val user: User? = userManager.user

    private val mutablePoint = MutableLiveData("-")
    val point: LiveData<String> = mutablePoint

    private val mutableCouponCnt = MutableLiveData("-")
    val couponCnt: LiveData<String> = mutableCouponCnt

    private val mutableAgree = MutableLiveData(false)
    val isAgree: LiveData<Boolean> = mutableAgree

    private val mutableUiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> = mutableUiFlow

    sealed class UiFlow {
        object SignOutCompleteDialog : UiFlow()
    }

    fun changeAgree() {
        // The non-null assertion holds because the value starts as false and is only ever replaced
        // by its negation.
        mutableAgree.value = !mutableAgree.value!!
    }

    fun deleteAccount(body: LeaveData) {
        v1Repository.postAccountDelete(body).viewModelIn {
            setProgress { this@SignOutViewModel.setProgress(it) }

            // The Kakao unlink runs as its own coroutine, so logout and the dialog event go ahead
            // without waiting for it.
            setOnSuccess {
                unlinkKakao()
                deleteNaverToken()
                userManager.logout()
                // postValue delivers the event to observers on the main thread.
                mutableUiFlow.postValue(SingleEvent(UiFlow.SignOutCompleteDialog))
            }

            setOnError {
                setErrorDialog(it)
            }
        }
    }

    /**
     * Only logs the outcome, so a failed unlink does not stop the sign-out.
     */
    fun unlinkKakao() = kakaoUnlink().onEach {
        if (it is KakaoResult.Error) {
            gcLogE("연결 끊기 실패", it.error)
        } else if (it is KakaoResult.Success<*>) {
            gcLogD("연결 끊기 성공, SDK에서 토근 삭제 됨")
        }
    }.launchIn(viewModelScope)

    fun deleteNaverToken() {
        context.callDeleteTokenApi()
    }
}
