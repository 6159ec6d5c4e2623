/*
 * Holds the state for choosing email or phone to verify a password reset, and asks the repository
 * to send the matching reset request. Call setUserAuthInfo first: it stores the euno sent with
 * each request and posts the masked contacts for display. On success, each reset call emits a
 * one-time UiFlow event that opens the email dialog or moves to PIN entry. Errors go to the base
 * class's error dialog.
 */
package kr.solvavik.abouthere.ui.login.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.auth.model.request.PasswordResetAuthRequest
import kr.solvavik.abouthere.auth.model.response.UserAuthInfoResponse
import kr.solvavik.abouthere.base.extension.convertNumberToPhoneNumber
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.model.internal.AuthMethod

@HiltViewModel
class SelectAuthViewModel @Inject constructor(
    private val usersRepository: UsersRepository
) : AppBaseViewModel() {

    /**
     * Null until setUserAuthInfo runs, in which case both reset calls send an empty euno.
     */
    private var userAuthInfo: UserAuthInfoResponse? = null

    sealed class UiFlow {
        data object EmailDialog : UiFlow()
        data object AuthPin : UiFlow()
    }

    /**
     * Wrapped in SingleEvent so an observer that subscribes again does not replay the dialog or
     * the navigation.
     */
    private val uiFlowMutable = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> = uiFlowMutable

    private val methodMutable = MutableLiveData<AuthMethod>(AuthMethod.PHONE)
    val method: LiveData<AuthMethod> = methodMutable

    private val phoneMutable = MutableLiveData<String>()
    val phone: LiveData<String> = phoneMutable

    private val emailMutable = MutableLiveData<String>()
    val email: LiveData<String> = emailMutable

    fun resetPasswordEmail(){
        val euno = userAuthInfo?.euno ?: ""
        viewModelIn(usersRepository.postPasswordResetAuthMail(PasswordResetAuthRequest(euno))) {
            setProgress { setProgress(it) }
            setOnSuccess {
                uiFlowMutable.postValue(SingleEvent(UiFlow.EmailDialog))
            }
            setOnError {
                setErrorDialog(it)
            }
        }
    }

    fun resetPasswordPhone(){
        val euno = userAuthInfo?.euno ?: ""
        viewModelIn(usersRepository.postPasswordResetAuthPhone(PasswordResetAuthRequest(euno))) {
            setProgress { setProgress(it) }
            setOnSuccess {
                uiFlowMutable.postValue(SingleEvent(UiFlow.AuthPin))
            }
            setOnError {
                setErrorDialog(it)
            }
        }
    }

    fun getSelectedAuthMethod(): String{
        // Falls back to PHONE when no value is set, so the result is "phone", lowercased with the
        // default locale.
        return (methodMutable.value ?: AuthMethod.PHONE).name.lowercase(Locale.getDefault())
    }

    fun setMethod(method : AuthMethod){
        // postValue applies the change later on the main thread, so getSelectedAuthMethod called
        // right after may still return the previous method.
        methodMutable.postValue(method)
    }

    fun setUserAuthInfo(userAuthInfo: UserAuthInfoResponse) {
        this.userAuthInfo = userAuthInfo
        emailMutable.postValue(userAuthInfo.maskedEmail ?: "")
        // A null masked phone becomes an empty string; otherwise convertNumberToPhoneNumber
        // formats it.
        phoneMutable.postValue(userAuthInfo.maskedPhone?.let { it.convertNumberToPhoneNumber() } ?: "")
    }
}
