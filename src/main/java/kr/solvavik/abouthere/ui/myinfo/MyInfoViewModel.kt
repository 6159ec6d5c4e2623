/*
 * Backs the account info screen: getMyInfo fetches the user record, and applyUserInfo spreads it
 * over one LiveData per field, from which userBadge and isUserBadge are derived. Nickname, name,
 * birthday and gender edits all go through modifyMyInfo, which sends a partial UserInfoRequest; on
 * success each edit updates the cached user in userManager and posts a one-shot change event.
 * Changing the phone number is a two-step flow held in phoneUiFlow: the Phone step requests a
 * code, and the Pin step verifies it and then saves the number. onTextChanged and onPinTextChanged
 * decide whether the confirm button is enabled. Two-factor, email change, profile image and logout
 * requests go to their use cases and report back through uiFlow, loginTwoFactorAuth or a fresh
 * getMyInfo.
 */
package kr.solvavik.abouthere.ui.myinfo

import android.content.Context
import android.util.DisplayMetrics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.auth.domain.TwoFactorAuthUseCase
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.auth.model.request.ModifyPhoneRequest
import kr.solvavik.abouthere.auth.model.request.SendType
import kr.solvavik.abouthere.auth.model.request.UserInfoRequest
import kr.solvavik.abouthere.auth.model.request.VerifyDigitRequest
import kr.solvavik.abouthere.auth.model.response.MembershipGrade
import kr.solvavik.abouthere.auth.model.response.NicknameResponse
import kr.solvavik.abouthere.auth.model.response.UsersResponse
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.LogoutUseCase
import kr.solvavik.abouthere.base.extension.isTrueOrFalse
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.GCTextWithDividerView.UiData
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.takeOrNull
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.mypage.domain.usecase.ProfileImageUseCase
import kr.solvavik.lib.gclog.gcLogD

/**
 * Hilt-injected screen model. The context is the application context, so strings resolve here
 * without an activity.
 */
@HiltViewModel
class MyInfoViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    @BaseQualifier private val userManager: IUserManager,
    private val analyticsManager: AnalyticsManager,
    private val usersRepository: UsersRepository,
    private val toastManager: ToastManager,
    private val profileImageUseCase: ProfileImageUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val twoFactorAuthUseCase: TwoFactorAuthUseCase
) : AppBaseViewModel() {

    var isEditComplete = false
    private var userInfoRequest: UserInfoRequest? = null

    private val mutableNickname = MutableLiveData<String>()
    val nickname: LiveData<String> get() = mutableNickname
    private val mutableUserName = MutableLiveData<String>()
    val userName: LiveData<String> get() = mutableUserName
    /**
     * Starts as null and stays null until applyUserInfo receives a non-null ubirth, so
     * birthdayMessage sees the no-birthday state first.
     */
    private val mutableBirthday = MutableLiveData<String?>(null)
    val birthday: LiveData<String?> get() = mutableBirthday
    /** The date picker's prompt while no birthday is set, else empty. */
    val birthdayMessage: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(birthday, BirthdayMessageSetter(this)::invoke)
    }
    private val mutableGender = MutableLiveData<String?>(null)
    val gender: LiveData<String?> get() = mutableGender

    val genderMessage: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(gender, genderMessageObserver())
    }
    private val mutablePhone = MutableLiveData<String>()
    val phone: LiveData<String> get() = mutablePhone
    private val mutableProfileImage = MutableLiveData<String>()
    val profileImage: LiveData<String> get() = mutableProfileImage
    private val mutableHasProfileImage = MutableLiveData<Boolean>()
    val hasProfileImage: LiveData<Boolean> get() = mutableHasProfileImage
    private val mutableMembershipGradeText = MutableLiveData<String?>(null)
    val membershipGradeText: LiveData<String?> get() = mutableMembershipGradeText
    /**
     * Holds a drawable resource id, set by applyUserInfo only for B2b users or users flagged
     * elite.
     */
    private val mutableBadgeImage = MutableLiveData<Int>()
    val badgeImage: LiveData<Int> get() = mutableBadgeImage

    /**
     * Starts false and is only ever set to true, by applyUserInfo for a B2b user type.
     */
    private val mutableIsB2b = MutableLiveData<Boolean>(false)
    val isB2b: LiveData<Boolean> get() = mutableIsB2b

    /**
     * Holds a string resource id, set only for B2b users.
     */
    private val mutablePasswordChange = MutableLiveData<Int>()
    val passwordChange: LiveData<Int> get() = mutablePasswordChange
    private val mutableBusinessName = MutableLiveData<String>("")
    val businessName: LiveData<String> get() = mutableBusinessName
    private val mutableLoginType = MutableLiveData<String>()
    val loginType: LiveData<String> get() = mutableLoginType
    private val mutableTripHolic = MutableLiveData(false)
    val tripHolic: LiveData<Boolean> = mutableTripHolic
    /**
     * Treated as masked until a response carries an isMasked value.
     */
    private val mutableIsMasked = MutableLiveData(true)
    val isMasked: LiveData<Boolean> get() = mutableIsMasked
    /**
     * True when the last applied response had no b2b block. It also starts true.
     */
    private val mutableIsLeaveMember = MutableLiveData(true)
    val isLeaveMember: LiveData<Boolean> = mutableIsLeaveMember
    private val mutableNickState = MutableLiveData<String>()
    val nickState: LiveData<String> get() = mutableNickState
    private val mutableNicknameResponse = MutableLiveData<SingleEvent<NicknameResponse>>()
    val nicknameResponse: LiveData<SingleEvent<NicknameResponse>> get() = mutableNicknameResponse
    private val mutableIsChangeNickname = MutableLiveData<SingleEvent<Boolean>>()
    val isChangeNickname: LiveData<SingleEvent<Boolean>> get() = mutableIsChangeNickname
    private val mutableIsChangeName = MutableLiveData<SingleEvent<Boolean>>()
    val isChangeName: LiveData<SingleEvent<Boolean>> = mutableIsChangeName
    private val mutableIsChangeDate = MutableLiveData<SingleEvent<Any>>()
    val isChangeDate: LiveData<SingleEvent<Any>> = mutableIsChangeDate
    private val mutableIsChangeGender = MutableLiveData<SingleEvent<Any>>()
    val isChangeGender: LiveData<SingleEvent<Any>> = mutableIsChangeGender

    /**
     * The phone change flow starts at the number entry step.
     */
    private val mutablePhoneUiFlow = MutableLiveData<SingleEvent<PhoneUiFlow>>(SingleEvent(PhoneUiFlow.Phone))
    val phoneUiFlow: LiveData<SingleEvent<PhoneUiFlow>> get() = mutablePhoneUiFlow

    private val mutableUiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> get() = mutableUiFlow

    /**
     * isEnabled and isShowConfirm are posted together by the text handlers. The request callbacks
     * then toggle isEnabled while loading and re-show the confirm button on error.
     */
    private val mutableIsEnabled = MutableLiveData(false)
    val isEnabled: LiveData<Boolean> get() = mutableIsEnabled

    private val mutableIsShowConfirm = MutableLiveData(false)
    val isShowConfirm: LiveData<Boolean> get() = mutableIsShowConfirm

    private val mutableIsChangePhone = MutableLiveData<SingleEvent<Boolean>>()
    val isChangePhone: LiveData<SingleEvent<Boolean>> get() = mutableIsChangePhone

    private val mutableIsPhoneMessage = MutableLiveData(false)
    val isPhoneMessage: LiveData<Boolean> get() = mutableIsPhoneMessage

    /**
     * Posted together with isPhoneMessage, which is true exactly when this text is non-blank.
     */
    private val mutablePhoneMessage = MutableLiveData("")
    val phoneMessage: LiveData<String> get() = mutablePhoneMessage

    private val mutableIsSns = MutableLiveData(false)
    val isSns: LiveData<Boolean> get() = mutableIsSns

    /**
     * Holds the server's email verification flag. It stays "N" until applyUserInfo runs, so
     * canUseTwoFactorAuth asks for email certification if it is called before the user info has
     * loaded.
     */
    private var emailVerified: String = "N"

    private val mutableLoginTwoFactorAuth = MutableLiveData(false)
    val loginTwoFactorAuth: MutableLiveData<Boolean> get() = mutableLoginTwoFactorAuth

    /**
     * The initial tag; nothing in this class changes it afterwards.
     */
    private val mutableLoginTwoFactorAuthTag = MutableLiveData<Pair<String, TagColor>>("설정완료" to TagColor.Blue)
    val loginTwoFactorAuthTag: LiveData<Pair<String, TagColor>> = mutableLoginTwoFactorAuthTag

    /**
     * Builds badges in a fixed order: trip holic label, then membership grade text, then business
     * name. Blank or null texts are skipped. For example, trip holic true, an elite grade text and
     * an empty business name give two entries.
     */
    private fun buildUserBadges(): Array<UiData>  {
        val result = mutableListOf<UiData>()
        if(mutableTripHolic.value == true) {
            result.add(UiData(ResourceContext.getString(R.string.mypage_trip_holic)))
        }
        mutableMembershipGradeText.value?.let {
            if (it.isNotBlank()) {
                result.add(UiData(it))
            }
        }
        mutableBusinessName.value?.let {
            if (it.isNotBlank()) {
                result.add(UiData(it))
            }
        }
        return result.toTypedArray()
    }

    /**
     * Each of the three sources rebuilds the whole array from current values, so the badge order
     * does not depend on which source changed.
     */
    val userBadge: MediatorLiveData<Array<UiData>> = MediatorLiveData<Array<UiData>>().apply {
        addSource(membershipGradeText) { value = buildUserBadges() }
        addSource(businessName) { value = buildUserBadges() }
        addSource(tripHolic) { value = buildUserBadges() }
    }
    val isUserBadge = MediatorLiveData<Boolean>().apply {
        addSource(userBadge) {
            // True only when the array exists and has at least one badge.
            this.value = (userBadge.value != null) && userBadge.value?.isEmpty() != true
        }
    }

    /**
     * Steps of the phone change flow. onClickConfirm dispatches on the current step.
     */
    sealed class PhoneUiFlow {
        object Phone : PhoneUiFlow()

        /**
         * This class always creates Pin with an empty message.
         */
        class Pin(val message: String) : PhoneUiFlow()
    }

    sealed class UiFlow {
        data class NavigateMaskingAuthPageWithTwoFactorAuth(val phone: String, val email: String, val isNeedEmailCertification : Boolean) : UiFlow()
        data class NavigateTwoFactorAuthPage(val phone: String, val email: String, val isNeedEmailCertification : Boolean) : UiFlow()
        data class NavigateEmailAuthPageWithTwoFactorAuth(val phone: String, val email: String, val token: String) : UiFlow()
        data class MaskingInfo(val isMasking: Boolean): UiFlow()
         data class NavigateEmailChangePage(val currentEmail: String): UiFlow()

        data class NavigateEmailAuthPage(val changeEmail: String, val token: String): UiFlow()
        data class ShowTwoFactorAuthValidPopUp(val title : String, val subTitle : String, val paragraph : List<String>?) : UiFlow()
        data class ShowDialog(val title: String? = null, val content: String) : UiFlow()
    }

    /**
     * Posts a recommendation event only when both the envelope and its data are non-null. On
     * error, only the loading indicator is cleared.
     */
    fun getRecommendNickNames() {
        viewModelIn(usersRepository.getNickNameRecommendation()) {
            progress = { isLoading -> showLoading(isLoading) }
            onSuccess = { envelope ->
                envelope?.data?.let { response -> mutableNicknameResponse.value = SingleEvent(response) }
            }
            onError = { showLoading(false) }
        }
    }

    /**
     * If no user is cached, the server is still updated and the change event is still posted; only
     * the local copy is skipped.
     */
    fun changeNickName(nickname: String) {
        modifyMyInfo(UserInfoRequest(nickName = nickname)) {
            userManager.user?.let { user ->
                user.unick = nickname
                userManager.setUserFlow(user)
            }
            mutableIsChangeNickname.postValue(SingleEvent(true))
        }
    }

    /**
     * Replaces the event with false, so observers see a non-changed value after handling the
     * change.
     */
    fun resetIsChangeNickname() {
        mutableIsChangeNickname.value = SingleEvent(false)
    }

    fun resetIsChangeName() {
        mutableIsChangeName.value = SingleEvent(false)
    }

    fun changeName(name: String) {
        modifyMyInfo(UserInfoRequest(uname = name)) {
            userManager.user?.let { user ->
                user.uname = name
                userManager.setUserFlow(user)
            }
            mutableIsChangeName.postValue(SingleEvent(true))
        }
    }

    /**
     * A null or blank date sends no request and posts no event. The same rule holds for
     * changeGender.
     */
    fun changeBirthday(date: String?) {
        if (date.isNullOrBlank()) return
        modifyMyInfo(UserInfoRequest(ubirth = date)) {
            userManager.user?.let { user ->
                user.ubirth = date
                userManager.setUserFlow(user)
            }
            mutableIsChangeDate.postValue(SingleEvent(true))
        }
    }

    fun changeGender(gender: String?) {
        if (gender.isNullOrBlank()) return
        modifyMyInfo(UserInfoRequest(ugender = gender)) {
            userManager.user?.let { user ->
                user.ugender = gender
                userManager.setUserFlow(user)
            }
            mutableIsChangeGender.postValue(SingleEvent(true))
        }
    }

    /**
     * Peeks at the current step: Phone requests a code, and Pin verifies the entered code. A null
     * step does nothing.
     */
    fun onClickConfirm(phone: String, pin: String) {
        when (phoneUiFlow.value?.peekContent()) {
            is PhoneUiFlow.Phone -> getVerification(phone)
            is PhoneUiFlow.Pin -> verifyPin(phone, pin)
            else -> {

            }
        }
    }

    /**
     * A code is accepted at 4 or more characters while the timer has not expired. For example,
     * "1234" with isExpired false enables confirm, and "123" does not.
     */
    fun onPinTextChanged(text: String, isExpired: Boolean): Boolean {
        val isValid = text.length >= 4 && !isExpired
        mutableIsEnabled.postValue(isValid)
        mutableIsShowConfirm.postValue(isValid)
        return isValid
    }

    fun onTextChanged(text: String) {
        // Editing the number after a code was sent drops back to the Phone step, so the old code
        // cannot be confirmed for a different number.
        if (phoneUiFlow.value?.peekContent() is PhoneUiFlow.Pin) {
        mutablePhoneUiFlow.postValue(SingleEvent(PhoneUiFlow.Phone))
        }

        var isValid = false
        var isValidate = false
        // Short input is checked by its prefix only, a complete number by the phone validator
        val message =  if (text.isNotBlank()) {
             // Length 1 must be "0", lengths 2 to 9 must start with "01", and 10 or more must pass
             // the full validator. For example, "010" passes the prefix check but leaves confirm
             // disabled with no message, while "02" shows the wrong-number message.
             isValidate = when (text.length) {
                 in 0..1 -> text.takeOrNull(1) == "0"
                 in 2..9 -> text.takeOrNull(2) == "01"
                 else -> ValidationUtil.isValidPhone(text)
             }

            if (isValidate) {
                // A partial number that matches its prefix shows no error but keeps confirm
                // disabled.
                if (text.length >= 10 && ValidationUtil.isValidPhone(text)) {
                    val same = this.phone.value
                    // Re-entering the current number shows a same-number message and keeps confirm
                    // disabled.
                    if (text == same) {
                        context.getString(R.string.phone_current_same_number)
                    } else {
                        isValid = true
                        ""
                    }
                } else {
                    ""
                }
            } else {
                context.getString(R.string.phone_wrong_phone_number)
            }

        } else ""

        mutablePhoneMessage.postValue(message)
        mutableIsPhoneMessage.postValue(message.isNotBlank())
        mutableIsEnabled.postValue(isValid)
        mutableIsShowConfirm.postValue(isValid)
    }

    /**
     * On success, moves to the Pin step. Confirm is disabled while the request runs and re-enabled
     * if it fails.
     */
    fun getVerification(phone: String) {
        viewModelIn(usersRepository.getPhoneCertification(phone)) {
            progress = { isLoading -> mutableIsEnabled.postValue(!isLoading) }
            onSuccess = { mutablePhoneUiFlow.postValue(SingleEvent(PhoneUiFlow.Pin(""))) }
            onError = { mutableIsEnabled.postValue(true) }
        }
    }

    /**
     * A successful check goes straight to changePhone with the same number. A failure only
     * re-shows the confirm button.
     */
    private fun verifyPin(phone: String, pin: String) {
        viewModelIn(usersRepository.postPhoneCertification(VerifyDigitRequest(phone, pin))) {
            progress = { isLoading -> mutableIsEnabled.postValue(!isLoading) }
            onSuccess = { changePhone(phone) }
            onError = { mutableIsShowConfirm.postValue(true) }
        }
    }

    /**
     * A "Y" validity opens the two-factor page with the cached phone and email. Any other answer,
     * an error, or a progress callback posts false. This method never posts true; only
     * sendTwoFactorAuthEnableEmail does.
     */
    fun canUseTwoFactorAuth() {
        viewModelIn(twoFactorAuthUseCase.postTwoFactorAuthVerification()) {
            onSuccess = { data ->
                if (data?.isValid == "Y") {
                    mutableUiFlow.postValue(SingleEvent(UiFlow.NavigateTwoFactorAuthPage(
                        phone = userManager.user?.reservePhone ?: "",
                        email = userManager.user?.uid ?: "",
                        isNeedEmailCertification = emailVerified != "Y"
                    )))
                } else {
                    mutableLoginTwoFactorAuth.postValue(false)
                }

            }
            onError = {
                mutableLoginTwoFactorAuth.postValue(false)
            }

            progress = { _ ->
                mutableLoginTwoFactorAuth.postValue(false)
            }
        }
    }

    /**
     * A failed fetch closes the screen.
     */
    fun getMyInfo() {
        gcLogD()
        viewModelIn(usersRepository.getMyInfo()) {
            progress = { isLoading -> showLoading(isLoading) }
            onSuccess = { envelope -> applyUserInfo(envelope?.data) }
            onError = { finishActivity(true) }
        }
    }

    /**
     * A null request returns before any logging of progress or network call. The caller's
     * onSuccess runs only after the patch succeeds.
     */
    fun modifyMyInfo(info: UserInfoRequest?, onSuccess: () -> Unit) {
        gcLogD("putModifyMyInfo: $info")
        info ?: return
        viewModelIn(usersRepository.patchUserInfo(info)) {
            progress = { isLoading -> showLoading(isLoading) }
            // this.onSuccess names the builder's callback, so the right side can refer to the
            // onSuccess parameter.
            this.onSuccess = { onSuccess() }
            onError = { showLoading(false) }
        }
    }

    /**
     * Clears the change event and returns the flow to number entry for the next change.
     */
    fun resetIsChangePhone() {
        mutableIsChangePhone.value = SingleEvent(false)
        mutablePhoneUiFlow.postValue(SingleEvent(PhoneUiFlow.Phone))
    }

    /**
     * Called after a successful code check. On success, it shows the new number, resets the step
     * and posts the change event.
     */
    fun changePhone(phone: String) {
        // The cached user takes the new number as soon as the request is sent.
        userManager.user?.reservePhone = phone
        viewModelIn(usersRepository.putPhone(ModifyPhoneRequest(phone))) {
            progress = { isLoading -> mutableIsEnabled.postValue(!isLoading) }
            onSuccess = {
                mutablePhone.postValue(phone)
                mutablePhoneUiFlow.postValue(SingleEvent(PhoneUiFlow.Phone))
                mutableIsChangePhone.postValue(SingleEvent(true))
            }
            onError = { mutableIsShowConfirm.postValue(true) }
        }
    }

    /**
     * Assigns with value, so it must run on the main thread. A null response changes nothing after
     * the login check.
     */
    fun applyUserInfo(info: UsersResponse?) {
        gcLogD(info)
        if (userManager.isLogin().not()) {
            finishActivity(true)
        }
        info ?: return
        try {
            val userType = UserType.getUserType(info.utype)
            emailVerified = info.emailVerified ?: "N"
            // Sets the mask state and also emits a one-shot MaskingInfo event for the view.
            info.isMasked?.let {
                mutableIsMasked.value = it
                mutableUiFlow.value = SingleEvent(UiFlow.MaskingInfo(it))
            }
            // Null fields leave the previous value in place.
            info.unick?.let { mutableNickname.value = it }
            info.uname?.let { mutableUserName.value = it }
            info.reservePhone?.let { mutablePhone.value = it }
            info.ubirth?.let { mutableBirthday.value = it }
            // Gender is assigned even when null, so a missing gender clears the previous one.
            mutableGender.value = info.ugender
            info.upath?.let { mutableProfileImage.value = it }
            info.tripHolic?.let {
                mutableTripHolic.value = it
            }
            info.hasUpath?.let { hasProfileImage ->
                mutableHasProfileImage.value = hasProfileImage
            }
            // SNS logins show the provider label. Other types show the uid, if present.
            when (userType) {
                UserType.Facebook ->
                    mutableLoginType.value = context.getString(R.string.login_sns_facebook)
                UserType.Kakao ->
                    mutableLoginType.value = context.getString(R.string.login_sns_kakao)
                UserType.Naver ->
                    mutableLoginType.value = context.getString(R.string.login_sns_naver)
                UserType.Google ->
                    mutableLoginType.value = context.getString(R.string.login_sns_google)
                else ->
                    info.uid?.let { mutableLoginType.value = it }
            }



            mutableIsSns.value = when (userType) {
                UserType.Kakao,
                UserType.Naver,
                UserType.Facebook,
                UserType.Google
                -> true
                else -> false
            }
            // A grade outside the five listed gives null, so no grade badge is shown.
            mutableMembershipGradeText.value = when (info.membershipGrade) {
                MembershipGrade.BASIC -> context.getString(R.string.myinfo_user_basic)
                MembershipGrade.ELITE -> context.getString(R.string.myinfo_user_elite)
                MembershipGrade.ELITE_PLUS -> context.getString(R.string.myinfo_user_elite_plus)
                MembershipGrade.BIZ_ELITE -> context.getString(R.string.myinfo_user_biz_elite)
                MembershipGrade.BIZ_ELITE_PLUS -> context.getString(R.string.myinfo_user_biz_elite_plus)
                else -> null
            }
            mutableIsLeaveMember.value = info.b2b == null

            when (userType) {
                UserType.B2b -> {
                    mutableIsB2b.value = true
                    mutableBadgeImage.value = R.drawable.img_b2b_my_profilebadge
                    mutableBusinessName.value = info.b2b?.companyName ?: ""
                    mutablePasswordChange.value = R.string.myinfo_change_business
                }
                else -> if (info.isElite.isTrueOrFalse()) {
                    mutableBadgeImage.value = R.drawable.ic_img_elite_my_profilebadge
                }
            }
        } catch (np: NullPointerException) {
            finishActivity(true)
        }
     }

    /**
     * Success means an email change may start, and the email change page opens with the current
     * address. Any error shows a can't-change dialog instead.
     */
    fun checkChangeEmailInProgress(currentEmail: String) {
        viewModelIn(usersRepository.getEmailChangeInProgress()) {
            progress = { isLoading -> showLoading(isLoading) }
            onSuccess = {
                mutableUiFlow.postValue(SingleEvent(UiFlow.NavigateEmailChangePage(currentEmail = currentEmail)))
            }
            onError = {
                mutableUiFlow.postValue(SingleEvent(UiFlow.ShowDialog(content = context.getString(R.string.myinfo_can_not_change_email))))
            }
        }
    }

    /**
     * Returns the launched Job, so the caller can wait for or cancel the logout.
     */
    fun logoutAll(block: () -> Unit): Job = viewModelScope.launch {
        logoutUseCase.logoutAll(block)
    }

    /**
     * On success, reloads the full user info so the profile image fields come from the server.
     */
    fun uploadProfileImage(filePath: String?, metrics: DisplayMetrics) {
        viewModelIn(profileImageUseCase.uploadProfileImage(filePath, metrics)) {
            progress = { isLoading -> showLoading(isLoading) }
            onSuccess = { getMyInfo() }
            onError = { showLoading(false) }
        }
    }

    /**
     * On success, reloads the user info so hasProfileImage and profileImage reflect the deletion.
     */
    fun deleteProfileImage() {
        viewModelIn(profileImageUseCase.deleteProfileImage()) {
            progress = { isLoading -> showLoading(isLoading) }
            onSuccess = { getMyInfo() }
            onError = { showLoading(false) }
        }
    }

    /**
     * Turns the two-factor toggle on once the authentication email is sent, and off if sending
     * fails.
     */
    fun sendTwoFactorAuthEnableEmail(email : String) {
        viewModelIn(twoFactorAuthUseCase.postEmailVerificationSend(email, SendType.EMAIL_AUTHENTICATION)) {
            onSuccess = {
                mutableLoginTwoFactorAuth.postValue(true)
            }

            onError = {
                mutableLoginTwoFactorAuth.postValue(false)
            }

            progress = { isLoading ->
                showLoading(isLoading)
            }
        }
    }
}
