/*
 * Drives the main screen by turning scheme events, badge toggles, banner results and back presses
 * into one-shot UiFlow events on uiFlow, which the screen observes. The scheme subscription starts
 * in init, so MainScheme events can arrive before any method is called. Banner loading chooses
 * ShowMainBanner, Scheme or Success from the banner manager and the flow passed in. Other methods
 * hand calendar, update, notification and address work to use cases on viewModelScope, and a
 * one-second flag backs the double-press exit.
 */
package kr.solvavik.abouthere.ui.main

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.isSpace
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.di.repository.ExhibitRepository
import kr.solvavik.abouthere.manager.MainBannerManager
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.abouthere.model.external.data.MainBannerData
import kr.solvavik.abouthere.notice.domain.usecase.NotificationUseCase
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
class MainViewModel @Inject constructor(
    @BaseQualifier private val userManager: IUserManager,
    private val exhibitRepository: ExhibitRepository,
    private val mainBannerManager: MainBannerManager,
    val preferencesManager: PreferencesManager,
    val gcReportManager: UserActionLogManager,
    private val locationManager: GCLocationManager,
    private val addressUseCase: AddressUseCase,
    private val roomCalendarUseCase : RoomCalendarUseCase,
    @BaseQualifier
    schemeAction: ISchemeAction,
    private val notificationUseCase: NotificationUseCase,
    private val dataStoreUseCase : DataStoreUseCase
) : AppBaseViewModel() {

    /**
     * 두번 눌러 종료.
     */
    private var isEnabledExit = false

    sealed class UiFlow : Parcelable {

        @Parcelize
        object Back : UiFlow()
        @Parcelize
        object ExpiredPassword : UiFlow()
        @Parcelize
        object Finish : UiFlow()
        @Parcelize
        object Login : UiFlow()
        @Parcelize
        class ShowMainBanner(val data: MainBannerData? = null) : UiFlow()
        @Parcelize
        data class MainScheme(
            val schemeModel: SchemeParam.ActionDetailParam
        ) : UiFlow()
        @Parcelize
        object Scheme : UiFlow()
        @Parcelize
        object Success : UiFlow()
        @Parcelize
        class UpdateBadge(val position: Int, val isShow: Boolean) : UiFlow()
    }

    /**
     * Every event goes through postEvent, so the methods below may post from coroutines or
     * background threads.
     */
    val uiFlow = EventLiveData<UiFlow>()

    init {
        // The subscription is bound to viewModelScope and stops when the ViewModel is cleared.
        schemeAction.schemeMainSubscribeIn(viewModelScope) {
            uiFlow.postEvent(UiFlow.MainScheme(it.schemeModel))
        }
    }

    fun changeMenuBadge(position : Int, isOn: Boolean){
        gcLogD("position: $position", "isOn: $isOn")
        val showBadge: Boolean
        // A badge is shown only when it is requested and the user is logged in; for example, isOn
        // = true while logged out posts UpdateBadge(position, false).
        if(isOn && userManager.isLogin()){
            showBadge = true
        } else {
            showBadge = false
        }
        uiFlow.postEvent(UiFlow.UpdateBadge(position, showBadge))
    }

    /**
     * 두번 눌러 종료.
     */
    fun doubleTabExit() {
        // The flag is set before Back is posted, so a press handled after the event already sees
        // isEnabledExit() as true.
        isEnabledExit = true
        uiFlow.postEvent(UiFlow.Back)
        viewModelScope.launch {
            // The flag stays true for 1000 ms after the call, then this coroutine clears it.
            delay(1000)
            isEnabledExit = false
        }
    }

    suspend fun getCalendar(): CalendarData? {
        // Only the BUILDING service calendar is read; a null result is passed on.
        return roomCalendarUseCase.getCalendar(ServiceType.BUILDING)
    }

    suspend fun getInAppUpdateText() : String? {
        return dataStoreUseCase.getInAppUpdateText()
    }

    suspend fun getIsFlexibleInAppUpdate() : Boolean? {
        return dataStoreUseCase.getIsFlexibleInAppUpdate()
    }

    /**
     * _uiFlow only matters when no banner is shown; it then picks Scheme or Success.
     */
    fun getMainBanner(_uiFlow: UiFlow) {

        val memberType = userManager.memberType
        val privateType = userManager.privateType

        viewModelIn(exhibitRepository.getMainBanner(memberType, privateType)) {

            onSuccess = { it ->
                if(mainBannerManager.showMainBanner()) {
                    uiFlow.postEvent(UiFlow.ShowMainBanner(it.data))
                } else {
                    if (_uiFlow is UiFlow.Scheme) {
                        uiFlow.postEvent(UiFlow.Scheme)
                    } else {
                        uiFlow.postEvent(UiFlow.Success)
                    }
                }
            }
            // A failed banner request posts Scheme, whatever _uiFlow is.
            onError = {
                uiFlow.postEvent(UiFlow.Scheme)
            }
        }
    }

    override fun onCleared() {
        // 마케팅 수신 코드, 이벤트 id 삭제
        preferencesManager.put("pref_mkt_code", "")
        preferencesManager.put("pref_mkt_id", "")

        // The two marketing keys are overwritten before the base class cleanup runs.
        super.onCleared()
    }

    /**
     * Fire-and-forget write; a null value is passed to the use case unchanged.
     */
    fun putUpdateCheckTime(value : Long?){
        viewModelScope.launch {
            dataStoreUseCase.putUpdateCheckTime(value)
        }
    }

    fun putUpdateVersion(value : Int?){
        viewModelScope.launch {
            dataStoreUseCase.putUpdateVersion(value)
        }
    }

    fun readNotificationPush(id : String){
        // Logged-out users send nothing.
        if(!userManager.isLogin()){
            return
        }
        // launchIn collects the flow in viewModelScope and ignores what it emits.
        notificationUseCase.readNotification(id).launchIn(viewModelScope)
    }

    fun setAddress(){
        // A missing location, or one for which isSpace is true, ends the method before any lookup.
        val lastLocation = locationManager.myLocation?.takeIf { it.isSpace().not() }

        lastLocation ?: return

        viewModelScope.launch {
            val kakaoAddress = addressUseCase.findAddressWithTime(lastLocation, false)

            // Null or blank results keep the previously stored address.
            if(!kakaoAddress.isNullOrBlank()){
                locationManager.setLastAddress(kakaoAddress)
            }
        }
    }

    /**
     * True from a doubleTabExit call until its one-second reset runs.
     */
    fun isEnabledExit() = isEnabledExit
}
