/*
 * Backs the free-coupon screen. initData copies a CouponData into LiveData for the title,
 * subtitle, usage condition, usage limit, confirm text and phone label, and chooses either the
 * invite layout or the free layout. A phone click goes through the injected PermissionManager, and
 * the network calls go through V1Repository. Results come back as LiveData flags or as one-shot
 * UiFlow events wrapped in SingleEvent. initData must run before anything reads couponData.
 */
package kr.solvavik.abouthere.ui.coupon.free

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.manager.permission.PermissionIListener
import kr.solvavik.abouthere.base.manager.permission.PermissionManager
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.di.repository.V1Repository
import kr.solvavik.abouthere.model.external.request.FreeCouponRequest
import kr.solvavik.abouthere.base.remote.model.response.data.CouponData
import android.util.Log
import kr.solvavik.abouthere.base.remote.model.response.CsInfoResponse

@HiltViewModel
class FreeCouponViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val v1Repository: V1Repository,
    val permissionManager: PermissionManager,
    val toastManager: ToastManager
) : AppBaseViewModel() {

    /**
     * This is assigned only in initData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var couponData: CouponData
    private val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String> = mutableTitle

    private val mutableSubtitle = MutableLiveData<String>()
    val subtitle: LiveData<String> = mutableSubtitle

    private val mutableUseConditionVisible = MutableLiveData<Boolean>()
    val isUseCondition: LiveData<Boolean> = mutableUseConditionVisible

    private val mutableUseCondition = MutableLiveData<String>()
    val useCondition: LiveData<String> = mutableUseCondition

    private val mutableUseLimitVisible = MutableLiveData<Boolean>()
    val isUseLimit: LiveData<Boolean> = mutableUseLimitVisible

    private val mutableUseLimit = MutableLiveData<String>()
    val useLimit: LiveData<String> = mutableUseLimit

    private val mutableUseConfirm = MutableLiveData<String>()
    val useConfirm: LiveData<String> = mutableUseConfirm

    private val mutablePhoneCall = MutableLiveData<String>()
    val phoneCall: LiveData<String> = mutablePhoneCall

    /**
     * Starts true, and only initData's location check turns it off.
     */
    private val mutableFindLoad = MutableLiveData<Boolean>(true)
    val isFindLoad: LiveData<Boolean> = mutableFindLoad

    /**
     * isInviteInfo and isFreeInfo start in the free layout, and initData always sets them to
     * opposite values.
     */
    private val mutableInviteInfo = MutableLiveData<Boolean>(false)
    val isInviteInfo: LiveData<Boolean> = mutableInviteInfo

    private val mutableFreeInfo = MutableLiveData<Boolean>(true)
    val isFreeInfo: LiveData<Boolean> = mutableFreeInfo

    private val mutableResponseSuccess = MutableLiveData<Boolean>(false)
    val isResponseSuccess: LiveData<Boolean> = mutableResponseSuccess

    /**
     * Events are posted with postValue from permission and network callbacks, which may run off
     * the main thread.
     */
    private val mutableUiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> = mutableUiFlow

    fun initData(data: CouponData){
        couponData = data
        // The !! makes a null couponName throw NullPointerException. The subtitle starts as the
        // name and is replaced below when a date is present.
        mutableTitle.value = couponData.couponName!!
        mutableSubtitle.value = couponData.couponName!!

        // When there is no information message, the use-limit fields are left untouched, not reset
        // to false or empty.
        if(couponData.isInformationMessage()){
            mutableUseLimitVisible.value = true
            mutableUseLimit.value = couponData.informationMessage!!
        }

        mutableUseConditionVisible.value = couponData.isWhereUsed()
        mutableUseCondition.value = couponData.whereUsed ?: ""
        mutableUseConfirm.value =
            context.getString(R.string.coupon_use_coupon_ads_text)
        mutablePhoneCall.value = context.getString(R.string.coupon_phone_employee)
        // Example: whereUsedAdcno 10 with a location of exactly 0.0, 0.0 hides the find-route
        // option. If useFreeCoupon or location is null, the safe call yields null, the comparison
        // is false and the flag stays true.
        if(couponData.whereUsedAdcno == 10 && couponData.useFreeCoupon?.location?.latitude == 0.0 && couponData.useFreeCoupon?.location?.longitude == 0.0){
            mutableFindLoad.value = false
        }

        // A non-null couponContents selects the invite layout. Subtitle and condition take
        // availableDate and availableCondition only when those are non-null; otherwise the values
        // set above remain.
        if(couponData.useFreeCoupon?.couponContents != null){
            couponData.useFreeCoupon?.availableDate?.let{ mutableSubtitle.value = it }
            couponData.useFreeCoupon?.availableCondition?.let{ mutableUseCondition.value = it }
            mutablePhoneCall.value = context.getString(R.string.coupon_phone_employee)
            mutableInviteInfo.value = true
            mutableFreeInfo.value = false
        }else{
            couponData.couponDate?.let { mutableSubtitle.value = it }
            // Visibility is recomputed from availableCondition alone, which overrides the
            // isWhereUsed result. For example, a blank string gives false, and null gives false
            // while leaving the whereUsed text in place.
            mutableUseConditionVisible.value = couponData.useFreeCoupon?.availableCondition?.let {
                mutableUseCondition.value = it
                it.isNotBlank()
            } ?: false
            mutablePhoneCall.value = context.getString(R.string.coupon_phone_employee)
            // The free layout replaces the confirm text set earlier.
            mutableUseConfirm.value =
                context.getString(R.string.coupon_use_coupon_text)
            mutableInviteInfo.value = false
            mutableFreeInfo.value = true
        }
    }

    fun markResponseSuccess() {
        // setValue throws when called off the main thread. Here that exception is logged and sent
        // to Crashlytics instead of propagating.
        try {
            mutableResponseSuccess.value = true
        } catch (e: java.lang.Exception) {
            Logger.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun onClickCallCs(){
        // CallDialog is posted only when permission is granted; a denial does nothing.
        permissionManager.checkCallPermission(object :
            PermissionIListener {
            override fun onPermissionGranted() {
                mutableUiFlow.postValue(SingleEvent(UiFlow.CallDialog))
            }

            override fun onPermissionDenied(deniedPermissions: ArrayList<String>?) {}
        })

    }

    fun putFreeCouponApi(
        couponNo : Long
    ) {
        // The response body is ignored, and success only sets isResponseSuccess to true. The
        // request carries only the coupon number.
        viewModelIn<Any>(v1Repository.putFreeCoupon(FreeCouponRequest(couponNo))){
            setProgress { progress -> showProgress(progress) }
            setOnSuccess {
                markResponseSuccess()
            }
            setOnError { t -> setErrorDialog(t) }
        }
    }

    fun requestCsInfo(){
        viewModelIn<CsInfoResponse>(v1Repository.getCsInfo()){
            setProgress { showProgress(it) }
            setOnSuccess {
                Log.d("TEST_API", "requestCsInfo: $it")
                // A true status posts CallCs; otherwise the server's msg is shown as a toast.
                if(it.status){
                    mutableUiFlow.postValue(SingleEvent(UiFlow.CallCs))
                }else{
                    toastManager.show(it.msg)
                }
            }
            setOnError { setErrorDialog(it) }
        }
    }


    /**
     * CallDialog follows a granted call permission, and CallCs follows a CS info response whose
     * status is true.
     */
    enum class UiFlow {
        CallDialog,
        CallCs
    }
}
