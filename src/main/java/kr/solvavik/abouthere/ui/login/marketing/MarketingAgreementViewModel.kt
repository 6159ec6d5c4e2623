/*
 * Sends the user's push, email and SMS marketing consent to the server and turns the reply into
 * text for data binding. sendAgreement records where the screen was opened from, posts the
 * request, and on success fills the date, title, agreement text and notice flag. isViewShow turns
 * on once the request flow completes. The settings path lists each channel by name, while the
 * popup path reports a single all-or-nothing message.
 */
package kr.solvavik.abouthere.ui.login.marketing

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.extension.toYesOrNo
import kr.solvavik.abouthere.base.remote.model.request.MarketingAgreementRequest
import kr.solvavik.abouthere.base.remote.repository.V1Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.ui.R
import javax.inject.Inject

@HiltViewModel
class MarketingAgreementViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val v1Repository: V1Repository,
) : AppBaseViewModel(){

    /**
     * Filled only after a successful request, from the server time in the response.
     */
    val date: LiveData<String> get() = mutableDate
    private val mutableDate = MutableLiveData<String>()

    val agreeTitle: LiveData<String> get() = mutableAgreeTitle
    private val mutableAgreeTitle = MutableLiveData("\ucc98\ub9ac\uacb0\uacfc:")

    val isFromSignUp: LiveData<Boolean> get() = mutableFromSignUp
    /**
     * Exposed as mutable as well as through isFromSignUp; sendAgreement posts the caller's flag
     * before the request starts.
     */
    val mutableFromSignUp = MutableLiveData(false)

    val isFromSetting: LiveData<Boolean> get() = mutableFromSetting
    val mutableFromSetting = MutableLiveData(false)

    val agreement: LiveData<String> get() = mutableAgreement
    private val mutableAgreement = MutableLiveData("")

    val disagreement: LiveData<String> get() = mutableDisagreement
    private val mutableDisagreement = MutableLiveData("")

    val isResultNotiShow: LiveData<Boolean> get() = mutableResultNotiShow
    /**
     * This class only ever posts true here and never resets it.
     */
    val mutableResultNotiShow = MutableLiveData(false)


    /**
     * Starts false and is set true in onCompletion, which runs whether the request flow ends
     * normally or with an error, so the view is revealed after a failure too.
     */
    private val mutableViewShow = MutableStateFlow(false)
    val isViewShow: LiveData<Boolean> = mutableViewShow.asLiveDataForBinding()


    // 약관동의 팝업 - 약관 동의 시 본문 데이터와 "알림 수신 동의 설정 비활성화" 영역 노출 여부를 결정
    fun isAllAgreed(isPush: Boolean, isEmail: Boolean, isSms: Boolean): Boolean {
        // True only when all three channels are on; for example, push and email on with SMS off
        // gives false.
        return isPush && isEmail && isSms
    }

    fun sendAgreement(
        isFromSignUp: Boolean,
        isFromSetting:Boolean,
        isPush: Boolean,
        isEmail: Boolean,
        isSms: Boolean,

        ) {
        mutableFromSignUp.postValue(isFromSignUp)
        mutableFromSetting.postValue(isFromSetting)

        // Each Boolean is mapped through toYesOrNo into the request in push, email, SMS order.
        val data = MarketingAgreementRequest(
            isPush.toYesOrNo(),
            isEmail.toYesOrNo(),
            isSms.toYesOrNo()
        )
        viewModelIn(v1Repository.postMarketingAgreement(data).onCompletion {
            mutableViewShow.value = true
        }) {
            onSuccess = { response ->
                mutableDate.postValue(DateUtils.serverDateToString(response.servertime?.toLong()))

                if(isFromSignUp.not()) {
                    // Sign-up entries keep the initial title; every other entry replaces it with
                    // this string.
                    val result = context.getString(R.string.marketing_accept_popup_agree)
                    mutableAgreeTitle.postValue(result)
                }

                // 알림 수신동의 체크 화면
                if(isFromSetting) {
                    // Each channel goes into exactly one list. With push on, email off and SMS on,
                    // agreement joins the push and SMS labels with ", " and disagreement holds
                    // only the email label.
                    val agreementList = mutableListOf<String>()
                    val disagreementList = mutableListOf<String>()
                    if(isPush) agreementList.add(context.getString(R.string.marketing_push_notify)) else disagreementList.add(context.getString(R.string.marketing_push_notify))
                    if(isEmail) agreementList.add(context.getString(R.string.marketing_setting_email)) else disagreementList.add(context.getString(R.string.marketing_setting_email))
                    if(isSms) agreementList.add(context.getString(R.string.marketing_setting_sms)) else disagreementList.add(context.getString(R.string.marketing_setting_sms))
                    mutableAgreement.postValue(agreementList.joinToString(", "))
                    mutableDisagreement.postValue(disagreementList.joinToString(", "))

                    // In settings, the notice shows whenever system notifications are off,
                    // whatever channels were agreed.
                    val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
                    if(notificationsEnabled.not()) mutableResultNotiShow.postValue(true)

                } else {
                    // 약관동의 팝업에서 약관동의/동의거부 시
                    mutableAgreement.postValue(if(isAllAgreed(isPush, isEmail, isSms)) context.getString(R.string.marketing_accept_popup_group_all_yes) else context.getString(R.string.marketing_accept_popup_group_all_no))

                    val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
                    // In the popup the notice appears only when all channels were agreed while
                    // system notifications are off.
                    if(notificationsEnabled.not() && isAllAgreed(isPush, isEmail, isSms)) mutableResultNotiShow.postValue(true)
                }
            }
        }
    }
}
