package kr.solvavik.abouthere.ui.home

import android.app.Activity
import android.content.Context
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch

import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.external.data.exhibit.ExhibitModule
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData
import kr.solvavik.abouthere.core.remote.network.BaseNetworkConfig
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData
import kr.solvavik.abouthere.model.internal.ui.HomeUiData
import kr.solvavik.abouthere.model.type.HomeTypeLabel
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.ui.home.component.RecommendListUiData
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

    @ExperimentalCoroutinesApi
    @HiltViewModel
    class HomeViewModel @Inject constructor(
            private val context: Context,

            private val analyticsManager: AnalyticsManager,
            private val locationManager: GCLocationManager,
            private val permissionManager: PermissionManager,
            private val preferencesManager: PreferencesManager,
            private val firebaseAction: FirebaseAction,
            private val userManager: IUserManager,
            private val repository: V5Repository

    ) : AppBaseViewModel() {

        /**
         * toString gives the simple class name, such as "Loading", which suits log output.
         */
        sealed class RefreshData {
            override fun toString() = this::class.java.simpleName

            object Init : RefreshData()
            object Loading : RefreshData()
            object Fail : RefreshData()

            object Success : RefreshData()
        }

        /**
         * A single shared object whose callbacks are replaced by assignment; the defaults do
         * nothing.
         */
        object RecommendGTMEvent {
            /**
             * 판매자 카드 클릭
             *
             * @param item 클릭된 판매자 카드의 정보
             * @param itemIndex 클릭된 판매자 카드의 index
             */
            var sellerCardClick: ((SellerCardsResponse.Item, Int) -> Unit) = { item, itemIndex -> }

            /**
             * 추천 목록 조회 후 호출
             */
            var afterGetPlaces: (Int) -> Unit = { afterGetPlaces -> }

            /**
             * 빈 목록의 버튼 클릭
             */
            var emptyButtonClicked: ((Int) -> Unit) = { position -> }
        }

        /**
         * Screen 에 Schema 이동이 필요하거나 Refresh 시 사용하는 Event
         */
        sealed class UiFlow {
            class MoveScheme(val scheme: String?) : UiFlow()
            class MoveToPDP(val placeId: Long?, val checkInOut: SellerCardsResponse.CheckInOut?) : UiFlow()
            object UpdateHome : UiFlow()

            /**
             * Subclasses inherit this toString, so the nested Refresh objects print as
             * "PlayAnimation" or "Cancel".
             */
            override fun toString(): String = this::class.java.simpleName
            sealed class Refresh : UiFlow() {
                object PlayAnimation : Refresh()
                object Cancel : Refresh()
            }
        }

        var screenType: String? = null
            private set

        val uiFlow: EventLiveData<UiFlow> = EventLiveData()
        private val homeItems = MutableListLiveData<ComponentUiData>()
        val module: LiveData<List<ComponentUiData>> = MutableLiveData()
        val floatingVisible: LiveData<Pair<Boolean, Boolean>> = MutableLiveData()

        /**
         * The callback b runs exactly once on every path: when GPS is off, when location
         * permission is missing, after a found location, and after a failed lookup.
         */
        fun requestLocation(activity: Activity, b: () -> Unit) {
            gcLogD()
            if(!locationManager.isProvideGPS(context = context)
                    || !permissionManager.checkPermission(PermissionKind.Location())
            ) {
                b()
                return
            }

            locationManager.findLocation(activity, object : ILocationListener {
                override fun onLocationLoading() {
                }

                override fun onComplete(address: String?, location: Location) {
                    // Latitude and longitude are written separately, so a reader between the two
                    // writes can see a new latitude with an old longitude.
                    preferencesManager.put(
                            "pref_loc_latitude",
                            location.latitude
                    )
                    preferencesManager.put(
                            "pref_loc_longitude",
                            location.longitude
                    )

                    // The address is resolved from the raw location here, and b runs after
                    // findAddress has been called.
                    findAddress(location)
                    b()
                }
                override fun onLoadingFail(status: Int) {
                    b()
                }

            })
        }

        fun getRecommendationPlace(
                calledApi: String?,
                whenError: ((Throwable) -> Unit),
                whenGetPlaces: (List<ExhibitModule>?) -> Unit
        ) {
            // A null path means no request is made and neither callback is ever invoked.
            if (calledApi == null) return
            // calledApi is appended to BASE_URL as is, so it must supply its own leading separator
            // if BASE_URL lacks a trailing one.
            val url = BaseNetworkConfig.BASE_URL + calledApi
            gcLogD("HomeRecommendationModule", "getRecommendationPlace url = $url")

            // Exactly one of whenGetPlaces or whenError receives the result.
            viewModelIn(repository.getHomeRecommendationModule(url)) { result ->
                result.onSuccess(whenGetPlaces).onFailure(whenError)
            }
        }

        fun RecommendListUiData.getRecommendationPlaces(
                tabItem: RecommendListUiData.RecommendTabUiData?,
                isModuleShow: MutableStateFlow<Boolean>,
                isInit: Boolean,
                moduleIndex: Int?,
                componentIndex: Int?,
                recommendGTMEvent: RecommendGTMEvent
        ) {
            // Without a tab there is no state to update, so the call does nothing.
            if (tabItem == null) return

            getRecommendationPlace(
                    tabItem.landingValue,
                    { error ->
                        getActions(isModuleShow.value, isError = true)
                                .fold(::copy)
                                .also { tabItem.recommendListUiDataStateLiveData.value = it }
                    },
                    { response ->
                        val oldItems = tabItem.originItems
                        // Items from every returned module are merged into one list, so three
                        // modules of 4, 0 and 2 components give 6 items.
                        val newItems = response?.flatMap { module -> module.componentList.orEmpty() }

                        // A null response and an empty list are treated alike; on the first load
                        // the list is cleared (null), otherwise the previously loaded items stay
                        // on screen.
                        if (newItems.isNullOrEmpty()) { //리턴 데이터가 없을 때
                            //기존 리스트 데이터 그대로 유지
                            getActions(
                                isModuleShow.value,
                                newItems = if (isInit) null else oldItems
                            ).fold(::copy)
                                .also {
                                    // The empty-button event fires only when both indices are
                                    // known, yet only componentIndex is passed to it.
                                    if (moduleIndex != null && componentIndex != null) {
                                        recommendGTMEvent.emptyButtonClicked(componentIndex)
                                    }
                                    tabItem.recommendListUiDataStateLiveData.value = it
                                }
                        } else {
                            getActions(
                                isModuleShow.value,
                                newItems = newItems
                            ).fold(::copy)
                                .also {
                                    // Reports the merged item count, not the number of modules
                                    // returned.
                                    recommendGTMEvent.afterGetPlaces(newItems.size)
                                    tabItem.recommendListUiDataStateLiveData.value = it
                                }
                        }
                    }
            )
        }

        fun updateModules(
                response: List<ExhibitModule>?,
                isScrollTop: Boolean
        ) {
            gcLogD(
                    "responseIsNull: ${response.isNullOrEmpty()}"
            )

            // Indices follow response order, so for three modules they become 0, 1 and 2; the
            // floating module is numbered too, which leaves a gap in the indices of the modules
            // passed to setHomeModule.
            response?.let {
                var index = 0
                response.forEach {
                    it.index = index++
                }
            }

            // At most one floating module is used: find returns the first match, and null when
            // none exists or the response is null.
            setFloatingModule(response?.find { it.typeLabel == HomeTypeLabel.FLOATING.typeLabel })
            setHomeModule(response?.filter { module -> module.typeLabel != HomeTypeLabel.FLOATING.typeLabel })

            // UpdateHome is sent only when a scroll to the top is requested; without it the
            // modules still update but the screen keeps its position.
            if (isScrollTop) {
                uiFlow.setEvent(UiFlow.UpdateHome)
            }

            // exhibitModules is lateinit, so this throws if it has not been assigned before
            // updateModules runs.
            exhibitModules.clear()
        }

        lateinit var exhibitModules: MutableList<ExhibitModule>

        val floatingModule: LiveData<HomeUiData> = MutableLiveData()

        val activatedFakeGps: SharedFlow<Boolean> = MutableSharedFlow()

        fun observeUser() {
            viewModelScope.launch {
                userManager.loginFlow.run {
                    // Keeps only LOGIN states; the double negation passes exactly the values equal
                    // to User.State.LOGIN.
                    filterNot { it != User.State.LOGIN }
                            .catch {

                            }
                            .collect {

                            }
                }
            }
        }

        companion object
    }
