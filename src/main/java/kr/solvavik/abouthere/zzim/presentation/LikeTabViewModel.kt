/*
 * Holds the state for a tabbed list of liked items over four service types, keeping the login
 * state and the selected tab in flows and deriving from them whether the filter is enabled. Tab
 * fragments are stored by position in a map, and the refresh and analytics methods look them up
 * there to call refresh or read their current people and schedule. A login event from the event
 * bus re-emits the current tab position to observers. loginObserve must be called before the user
 * manager's login changes reach the login state.
 */
package kr.solvavik.abouthere.zzim.presentation

import dagger.hilt.android.lifecycle.HiltViewModel

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import androidx.lifecycle.viewModelScope

import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.analytics.event.MyLikeTabEvent
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase
import kr.solvavik.abouthere.zzim.base.BaseLikeListFragment
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class LikeTabViewModel @Inject constructor(
    @BaseQualifier private val userManager: IUserManager,
    @BaseQualifier val analyticsManager: AnalyticsAction,
    locationManager: GCLocationManager,
    foreignScheduleInfoUseCase: ForeignScheduleInfoUseCase,
    eventBus: EventBus
) : AppBaseViewModel() {

    /**
     * Starts false and is written only by loginObserve and setLogin; filterEnable reads it.
     */
    private val loginState = MutableStateFlow(false)

    val likeList = listOf(ServiceType.BUILDING, ServiceType.FOREIGN_BUILDING, ServiceType.SPACE_RENTAL, ServiceType.ACTIVITY)

    /**
     * The weak references mean a stored tab can come back as null from get(), so every lookup here
     * treats a missing or cleared tab as null.
     */
    val fragments: HashMap<Int, WeakReference<BaseLikeListFragment<*, *>>> = hashMapOf()

    val currentTabPosition = MutableStateFlow(0)
    /**
     * Replay of 1 lets a collector that subscribes after a login event still get the latest
     * position, and DROP_OLDEST keeps emit from suspending.
     */
    val observeCurrentTab = MutableSharedFlow<Int>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * True only when logged in on tab 0; for example, logged in on tab 2 gives false. It reads
     * true until the first combined value, and upstream stops three seconds after the last
     * subscriber leaves.
     */
    val filterEnable = combine(loginState, currentTabPosition) { state, tabPosition ->
        state && tabPosition == 0
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(3000), true)

    val location = locationManager.getMyLocation()

    val foreignSchedule = foreignScheduleInfoUseCase.schedule
    val foreignCountInfo = foreignScheduleInfoUseCase.countInfo
    val foreignDestination = foreignScheduleInfoUseCase.destination

    init {
        eventBus.subscribeIn(viewModelScope) {
            gcLogD("bus: $it")
            when(it) {
                is Bus.Yeogi.Like.Login -> {
                    viewModelScope.launch {
                        observeCurrentTab.emit(currentTabPosition.value)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Positions 0 to 2 map to YG and any other position, negatives included, to AT.
     */
    fun getServiceType(position: Int): kr.seltara.report.types.ServiceType {
        return when(position) {
            0, 1, 2 -> kr.seltara.report.types.ServiceType.YG
            else -> kr.seltara.report.types.ServiceType.AT
        }
    }

    fun loadReportManager(position: Int = 0) {
        // Tab 1 never sends a load event.
        if (position == 1)
            return

        // A null tab sends null people and schedule in the event.
        val tab = fragments[position]?.get()

        analyticsManager.onLoad(
            MyLikeTabEvent.Load(
                position,
                getServiceType(position),
                location.latitude,
                location.longitude,
                tab?.currentPeople,
                tab?.currentSchedule
            )
        )
    }

    /**
     * 로그인 상태 변경.
     */
    fun loginObserve() {
        gcLogD()
        // distinctUntilChanged skips repeated equal values; on an upstream error, catch sets the
        // state to false and collection ends. Each call launches another collector.
        userManager.isLoginFlow
            .distinctUntilChanged()
            .onEach {
                gcLogD("[찜] user: $it")
                loginState.emit(it)
            }
            .catch {
                loginState.emit(false)
            }
            .launchIn(viewModelScope)
    }

    fun onClickReportManager(position: Int = 0) {
        val tab = fragments[position]?.get()

        analyticsManager.onClick(
            MyLikeTabEvent.ClickTab(
                position,
                getServiceType(position),
                tab?.currentSchedule,
                tab?.currentPeople ?: 0,
                0,
                0,
                "",
                location
            )
        )
    }

    /**
     * tab의 data refresh 호출
     */
    fun refreshTab(position: Int) {
        gcLogD("zzim", "position: $position")

        // If the fragment is gone, nothing refreshes, but the load event below is still sent for
        // any position but 1.
        fragments[position]?.get()?.refresh()

        // Sends the load event for the refreshed tab.
        loadReportManager(position)
    }

    /**
     * Emits from a coroutine and returns its Job.
     */
    fun setLogin(isLogin: Boolean) = viewModelScope.launch {
        loginState.emit(isLogin)
    }
}
