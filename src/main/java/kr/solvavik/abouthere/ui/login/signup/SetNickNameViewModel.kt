/*
 * ViewModel for the nickname and profile step of social sign-up. Three validity flags for
 * nickname, birthday and gender feed a mediator that enables the confirm button only when all
 * three are true. Recommended nicknames are fetched from the repository, shuffled and handed out
 * one per call, with a refetch once they run out. postLogin runs the social sign-up use case,
 * sends the outcome to the screen as a Complete event through uiFlow, and shows other errors in a
 * dialog.
 */
package kr.solvavik.abouthere.ui.login.signup

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.ui.base.BaseUiFlow
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.domain.LoginUseCase

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class SetNickNameViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val usersRepository: UsersRepository,
    private val loginUseCase: LoginUseCase,
    @BaseQualifier private val userManager: IUserManager
) : AppBaseViewModel() {

    val uiFlow = BaseUiFlow<UiFlow>(viewModelScope)
    private val recommendedNicknames = mutableListOf<String>()
    private val mutableNickname = MutableLiveData<String>()
    val nickname: LiveData<String> = mutableNickname
    private val validNickname = MutableLiveData(false)
    private val validBirthday = MutableLiveData(false)
    private val validGender = MutableLiveData(false)

    /**
     * Each source recomputes the full conjunction, so a change to any one flag updates the button
     * state.
     */
    val isEnabledConfirm: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(validNickname) { value = isFormValid() }
        addSource(validBirthday) { value = isFormValid() }
        addSource(validGender) { value = isFormValid() }
    }

    /**
     * Comparing with true treats a null flag the same as false.
     */
    private fun isFormValid(): Boolean = (validNickname.value == true) && (validBirthday.value == true) && (validGender.value == true)

    fun getRecommendNickname() {
        val flow = usersRepository.getNickNameRecommendation()
        viewModelIn(flow) {
            progress = { setProgress(it) }

            // New names are appended to any left over and then the whole list is shuffled. A null
            // or empty response sets no nickname, so setRandomNickname does not loop back into
            // another fetch.
            onSuccess = {
                recommendedNicknames.addAll(it.data?.nicknames ?: mutableListOf())
                recommendedNicknames.shuffle()
                if (recommendedNicknames.isNotEmpty()) setRandomNickname()
            }

            onError = {
                setErrorDialog(it)
            }
        }
    }

    /**
     * Uses setValue rather than postValue, so it must run on the main thread; afterwards the
     * confirm button turns disabled.
     */
    fun initialized() {
        validNickname.value = false
        validBirthday.value = false
        validGender.value = false
    }

    /**
     * Does nothing when [socialToken] is null.
     *
     * @param unick = 유저 닉네임
     * @param phoneNumber = 핸드폰번호
     * @param socialToken = 소셜토큰
     * @param locationPolicy = 위치정보 동의(true :동의)
     * @param privacyAuxiliaryPolicy = 개인정보 동의(true :동의)
     * @param marketingAcceptance = 광고 동의(true :동의)
     * @param ugender = 성별
     * @param ubirth = 생일
     */
    fun postLogin(
        uType: Int,
        unick: String,
        phoneNumber: String,
        socialToken: String?,
        locationPolicy: Boolean,
        privacyAuxiliaryPolicy: Boolean,
        marketingAcceptance: Boolean,
        ugender: String,
        ubirth: String,
        inviteCode: String?
    ) {
        socialToken?.let {
            val flow = loginUseCase.postSocialSignUp(
                 uType,
                 unick,
                 phoneNumber,
                 it,
                 locationPolicy,
                 privacyAuxiliaryPolicy,
                 marketingAcceptance,
                 ugender,
                 ubirth,
                 inviteCode
            )
            viewModelIn(flow) {
                progress = { setProgress(it) }

                onSuccess = {
                    uiFlow.emit(UiFlow.Complete(it))
                }

                // A cause of LoginUseCase.Error.CompleteSignUp is treated as a finished sign-up
                // with a null user, as long as the emit call returns non-null. Every other error,
                // or a null emit result, goes to the error dialog.
                onError = {
                    if(
                        (it.originalException.cause is LoginUseCase.Error.CompleteSignUp)
                        && uiFlow.emit(UiFlow.Complete(null)) != null){
                        /* NOP */
                    }else {
                        setErrorDialog(it)
                    }
                }
            }
        }
    }

    fun setRandomNickname() {
        // An empty list starts a fetch, and the fetch's success handler calls back here to pick a
        // name.
        if (recommendedNicknames.isNullOrEmpty()) {
            getRecommendNickname()
        } else {
            // Removing the head of the shuffled list means no name is offered twice before the
            // next refetch.
            recommendedNicknames.removeAt(0).apply { mutableNickname.postValue(this) }
        }
    }

    fun setValidBirthday(isValid: Boolean) {
        validBirthday.postValue(isValid)
    }

    fun setValidGender(isValid: Boolean) {
        validGender.postValue(isValid)
    }

    /**
     * Returns the error message to show, or null when the nickname is valid, and posts the
     * matching validity flag.
     */
    fun setValidNickname(text: String): String? {
        val length = text.length
        return when {
            // The range is inclusive: a 1-character name fails, while 2 and 14 characters pass.
            length !in 2..14 -> {
                validNickname.postValue(false)
                appContext.getString(R.string.join_nick_name_length)
            }
            // The infix or does not short-circuit, so both checks always run.
            ValidationUtil.hasSpecialText(text) or ValidationUtil.hasSpace(text) -> {
                validNickname.postValue(false)
                appContext.getString(R.string.nick_name_invalid_space_special)
            }
            else -> {
                validNickname.postValue(true)
                null
            }
        }
    }

    /**
     * The user is null when sign-up finished through the CompleteSignUp error path instead of a
     * successful response.
     */
    sealed class UiFlow {
        data class Complete(val user: User?) : UiFlow()
    }
}
