/*
 * ViewModel for a paged list of liked foreign-building places. fetchMyLikes requests the current
 * pageCount page from likeUseCase, decides whether more pages remain, and then fills dataFlow or
 * switches the UI to an empty or not-logged-in state. loadMore advances pageCount before fetching
 * and stops once isLoadMore turns false. Like toggles from switchLikeItem go to the server first
 * and are copied into the local wish DAO only on success, while bus refresh events flip the isLike
 * flag of the matching item already in the list.
 */
package kr.solvavik.abouthere.zzim.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.data.model.local.ForeignWishEntity
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.zzim.base.BaseLikeListViewModel
import kr.solvavik.abouthere.zzim.domain.model.ForeignZzimUiData
import kr.solvavik.abouthere.zzim.domain.usecase.LikeUseCase
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class ForeignBuildingLikeListViewModel @Inject constructor(
    private val likeUseCase: LikeUseCase,
    private val wishDao: ForeignWishDao,
    private val preferencesManager: PreferencesManager,
    eventBus: EventBus,
    @BaseQualifier
    userManager: IUserManager,
    roomCalendarUseCase: RoomCalendarUseCase,
    locationManager: GCLocationManager,
    @BaseQualifier
    analyticsManager: AnalyticsAction,
): BaseLikeListViewModel(eventBus, userManager, roomCalendarUseCase, locationManager, analyticsManager) {

    override val serviceType: ServiceType = ServiceType.FOREIGN_BUILDING

    /**
     * Only re-enables paging; pageCount is not reset here.
     */
    override fun clearLoad() {
        isLoadMore = true
    }

    /**
     * Starts as an empty Place list, so changeItem returns early until the first page arrives.
     */
    override val dataFlow = MutableLiveData<List<*>>(listOf<ForeignZzimUiData.Place>())

    init {
        eventBus.subscribeIn(viewModelScope) {
            gcLogD("bus: $it")

            when (it) {
                is Bus.Yeogi.Like.RefreshForeign -> {
                    // Only this event type is handled; all other bus events are ignored.
                    changeItem(it.placeId, it.isLike)
                }
                else -> {}
            }
        }
    }

    override fun initLoad(setLoaded: (() -> Unit)?) {
        gcLogD("initLoad:")

        fetchMyLikes(setLoaded)
    }

    override fun loadMore(setLoaded: (() -> Unit)?) {
        gcLogD("loadMore: serviceType: $serviceType")

        // On the last page the callback still runs, so the caller can stop its loading indicator.
        if (!isLoadMore) {
            setLoaded?.invoke()
            return
        }

        // Incremented before the fetch, so the request asks for the next page, e.g. pageCount 1
        // becomes 2 and page 2 is requested.
        pageCount.getAndIncrement()

        fetchMyLikes(setLoaded)
    }

    fun changeItem(placeId: Long?, isLike: Boolean): Job = viewModelScope.launch {
        if (dataFlow.value?.isEmpty() == true) return@launch
        // The flag is changed on the item inside the current list rather than on a copy.
        val data = dataFlow.value as MutableList<*>

        data
            .filterIsInstance<ForeignZzimUiData.Place>()
            .find { it.item?.placeId == placeId }
            ?.item
            ?.isLike
            ?.set(isLike)

        // Reassigning the same list makes LiveData emit again, so observers redraw the toggled
        // item.
        dataFlow.value = data
    }

    fun fetchMyLikes(setLoaded: (() -> Unit)?) {
        viewModelIn(likeUseCase.getMyLikeForeignBuilding(page = pageCount.get()) { response ->
            isLoadMore = if (response.paging?.totalPage == 0) {
                false
            }
            else {
                pageCount.get() < (response.paging?.totalPage ?: 0)
            }

            // An empty list or a zero count shows the empty state. The success handler below then
            // leaves dataFlow untouched because the result is empty.
            if (response.wishList.isNullOrEmpty() || (response.paging?.count ?: 0) == 0) {
                setUiFlow(BaseLikeListViewModel.Empty.EmptyList)
            }
        }) { state ->
            state.setProgress {
                setProgress(it)
            }
            state.setOnSuccess {
                gcLogD("getMyLikesForeignBuilding: $it")

                if (it.isNotEmpty()) {
                    // The list is replaced with this result instead of being appended to. A result
                    // that is not a list becomes an empty list.
                    dataFlow.value = (it as? List<*>) ?: emptyList<Any>()
                    setUiFlow(null)
                }

                setLoaded?.invoke()
            }
            state.setOnError {
                // A login error shows its own screen instead of a dialog. Both branches still call
                // setLoaded.
                if (it is ErrorEntity.NoLogin) setUiFlow(BaseLikeListViewModel.Empty.NotLogin)
                else setErrorDialog(it)
                setLoaded?.invoke()
            }
        }
    }

    private fun deleteBuildingItem(placeId: Long?) {
        gcLogD("placeId: $placeId")
        // Nothing is sent when there is no id.
        placeId ?: return

        viewModelIn(likeUseCase.deleteWishForeignBuilding(placeId = placeId)) {
            it.setOnSuccess {
                ResourceContext.showToast(R.string.building_is_unlike)

                // The local row is removed only after the server confirms, so the cache follows
                // the server state.
                viewModelScope.launch {
                    wishDao.deleteById(placeId = placeId)
                }
            }
            it.setOnError {
                // The original exception is kept, but the dialog shows the like-specific network
                // message.
                setErrorDialog(ErrorEntity.NetworkError(it.originalException, ResourceContext.getString(R.string.like_network_error)))
            }
        }
    }

    fun addWish(placeId: Long?) {
        gcLogD("placeId: $placeId")
        placeId ?: return

        viewModelIn(likeUseCase.postWishForeignBuilding(placeId = placeId)) {
            it.setOnSuccess {
                ResourceContext.showToast(R.string.building_is_like)

                viewModelScope.launch {
                    wishDao.insertOfCoroutines(
                        ForeignWishEntity(placeId = placeId)
                    )
                }
            }
            it.setOnError {
                setErrorDialog(ErrorEntity.NetworkError(it.originalException, ResourceContext.getString(R.string.like_network_error)))
            }
        }
    }

    fun saveProductData(data: ForeignZzimUiData.Place) {
        gcLogD("oaProData: ${data.reportData}")
        // Stored under a fixed key so it can be read back by that key later.
        preferencesManager.put("pref_report_oa_product_data", data.reportData)
    }

    fun switchLikeItem(placeId: Long?, isLike: Boolean) {
        gcLogD("placeId: $placeId", "isLike: $isLike")

        // true adds the wish and false removes it, so the caller passes the new state rather than
        // the old one.
        if (isLike) {
            addWish(placeId)
        }
        else {
            deleteBuildingItem(placeId)
        }
    }
}
