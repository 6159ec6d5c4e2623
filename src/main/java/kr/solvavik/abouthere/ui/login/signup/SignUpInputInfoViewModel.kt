/*
 * Backs the sign-up form by tracking whether each of six inputs is valid and folding those flags
 * into one confirm-enabled state. Nickname suggestions come from a local shuffled queue that is
 * refilled from the repository when it runs empty. A finished sign-up is delivered as a one-shot
 * UiFlow event. The setters use postValue, so the combined flag updates on a later main-thread
 * pass rather than at once.
 */
package kr.solvavik.abouthere.ui.login.signup

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.domain.LoginUseCase
import kr.solvavik.abouthere.model.internal.AcceptTerms

/**
 * 회원가입 시 정보들을 받는 ViewModel
 */
@HiltViewModel
class SignUpInputInfoViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val usersRepository: UsersRepository,
    private val loginUseCase: LoginUseCase,
) : AppBaseViewModel() {

    /**
     * Both bounds are inclusive: the check in setValidNickname accepts lengths 2 through 14.
     */
    companion object {
        // 최대 닉네임 길이
        const val NICKNAME_MAX_LENGTH = 14

        // 최소 닉네임 길이
        const val NICKNAME_MIN_LENGTH = 2
    }

    /**
     * Only signUp posts here, wrapping the created user in a SingleEvent.
     */
    private val _uiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> get() = _uiFlow

    /**
     * Used as a queue: setRandomNickname takes from the front, and getRecommendNickname appends a
     * freshly shuffled batch.
     */
    val recommendedNicknames = mutableListOf<String>()

    private val _nickname = MutableLiveData<String>()
    val nickname: LiveData<String> get() = _nickname

    /**
     * Every flag starts false, so confirm stays disabled until each field has reported valid.
     */
    val validEmail = MutableLiveData(false)
    private val validPassword = MutableLiveData(false)
    private val validPasswordConfirm = MutableLiveData(false)
    private val validBirthday = MutableLiveData(false)
    private val validGender = MutableLiveData(false)
    private val validNickname = MutableLiveData(false)

    /**
     * Any source change recomputes the whole conjunction; with five flags true and gender false
     * the result is false.
     */
    private val _isEnabledConfirm = MediatorLiveData<Boolean>().apply {
        addSource(validEmail) {
            value = areAllValid()
        }
        addSource(validNickname) {
            value = areAllValid()
        }
        addSource(validPassword) {
            value = areAllValid()
        }
        addSource(validPasswordConfirm) {
            value = areAllValid()
        }
        addSource(validBirthday) {
            value = areAllValid()
        }
        addSource(validGender) {
            value = areAllValid()
        }
    }
    val isEnabledConfirm: LiveData<Boolean> get() = _isEnabledConfirm

    private fun getRecommendNickname() {
        viewModelIn(usersRepository.getNickNameRecommendation()) {
            progress = { setProgress(it) }
            // A null payload adds nothing, and the nickname is set only when the list is
            // non-empty, so an empty response does not trigger another fetch.
            onSuccess = {
                recommendedNicknames.addAll(it.data?.nicknames ?: arrayListOf())
                recommendedNicknames.shuffle()
                if (recommendedNicknames.isNotEmpty()) setRandomNickname()
            }
            onError = { setErrorDialog(it) }
        }
    }

    private fun areAllValid(): Boolean {
        return validEmail.value == true
                && validNickname.value == true
                && validPassword.value == true
                && validPasswordConfirm.value == true
                && validBirthday.value == true
                && validGender.value == true
    }

    /**
     * This uses setValue, unlike the setters, so it must run on the main thread and resets the
     * flags immediately.
     */
    fun initialized() {
        validEmail.value = false
        validNickname.value = false
        validPassword.value = false
        validPasswordConfirm.value = false
        validBirthday.value = false
        validGender.value = false
    }

    /**
     * For example, with the queue holding "a" and "b", one call posts "a" and leaves "b"; a third
     * call finds it empty and fetches a new batch.
     */
    fun setRandomNickname() {
        if (recommendedNicknames.isEmpty()) {
            // 추천 닉네임이 없기에 추천 닉네임을 받아옴.
            getRecommendNickname()
        } else {
            // 추천 닉네임 출력
            val nickname = recommendedNicknames.removeAt(0)
            _nickname.postValue(nickname)
        }
    }

    fun setValidBirthday(isValid: Boolean) {
        validBirthday.postValue(isValid)
    }

    fun setValidEmail(isValid: Boolean) {
        validEmail.postValue(isValid)
    }

    fun setValidGender(isValid: Boolean) {
        validGender.postValue(isValid)
    }

    /**
     * 닉네임 유효성 검사, 유효하지 않으면 오류 메세지를 반환하고 유효하면 null을 반환
     */
    fun setValidNickname(text: String): String? {
        var isValid = false
        var message: String? = null
        // The range is 2 until 15, so a length of 1 or 15 gets the length message, while "ab c"
        // passes this check and fails the next one.
        if (text.length !in NICKNAME_MIN_LENGTH until NICKNAME_MAX_LENGTH + 1) {
            // 글자수 제한 2자리에서 14자리까지만 입력 가능하도록 제한
            message = context.getString(R.string.join_nick_name_length)
        } else if (ValidationUtil.hasSpace(text) or ValidationUtil.hasSpecialText(text)) {
            // 닉네임에 공백 또는 특수문자 있을 경우 메세지 반환
            message = context.getString(R.string.nick_name_invalid_space_special)
        } else {
            isValid = true
        }
        // The result is posted even when invalid, so an earlier valid nickname is cleared once the
        // text becomes invalid.
        validNickname.postValue(isValid)
        return message
    }

    fun setValidPassword(isValid: Boolean) {
        validPassword.postValue(isValid)
    }

    fun setValidPasswordConfirm(isValid: Boolean) {
        validPasswordConfirm.postValue(isValid)
    }

    @FlowPreview
    fun signUp(
        email: String,
        password: String,
        nickname: String,
        userType: UserType,
        phoneNumber: String,
        acceptTerms: AcceptTerms,
        birthday: String,
        gender: String,
        inviteCode: String?
    ) {
        // The AcceptTerms object is expanded into its location, privacy and marketing flags. The
        // arguments follow the use case's parameter order, not this method's own order.
        viewModelIn(
            loginUseCase.postEmailSignUp(
                password,
                nickname,
                phoneNumber,
                email,
                acceptTerms.isAcceptLocation,
                acceptTerms.isAcceptPrivacy,
                acceptTerms.isAcceptMarketing,
                gender,
                birthday,
                inviteCode
            )
        ) {
            onSuccess = {
                _uiFlow.postValue(SingleEvent(UiFlow.Complete(it)))
            }
            onError = {
                setErrorDialog(it)
            }
        }
    }

    /**
     * Complete is the only outcome. Failures go to the error dialog instead of this flow.
     */
    sealed class UiFlow {
        data class Complete(val user: User) : UiFlow()
    }
}
