/*
 * Backs a paged list of liked ticket items. initLoad and loadMore fetch the page given by the
 * shared pageCount from LikeUseCase, and each non-empty result replaces dataFlow's value. Whether
 * more pages exist is decided by looking for a Footer entry. RefreshTicket events from the bus
 * flip the like flag of the matching Ticket in place and reassign the list so observers update.
 * postTicketFavorite toggles a like on the server and shows a toast, and saveACTProductData stores
 * one item as JSON in preferences.
 */
package kr.solvavik.abouthere.zzim.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.zzim.base.BaseLikeListViewModel
import kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel
import kr.solvavik.abouthere.zzim.domain.model.TicketZzimUiData
import kr.solvavik.abouthere.zzim.domain.model.convertAtcReportData
import kr.solvavik.abouthere.zzim.domain.usecase.LikeUseCase
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class TicketLikeListViewModel @Inject constructor(
    private val likeUseCase: LikeUseCase,
    private val preferencesManager: PreferencesManager,

    eventBus: EventBus,
    @BaseQualifier userManager: IUserManager,
    roomCalendarUseCase: RoomCalendarUseCase,
    locationManager: GCLocationManager,
    @BaseQualifier analyticsManager: AnalyticsAction
) : BaseLikeListViewModel(eventBus, userManager, roomCalendarUseCase, locationManager, analyticsManager) {

    /**
     * Starts as an empty list, so changeItem returns early until a page has arrived.
     */
    override val dataFlow: MutableLiveData<List<*>> = MutableLiveData<List<*>>(listOf<Any>())
    override val serviceType = ServiceType.ACTIVITY

    init {
        eventBus.subscribeIn(viewModelScope) { bus ->
            gcLogD("bus: $bus")

            // Only RefreshTicket is handled; every other bus event is ignored.
            when(bus) {
                is Bus.Yeogi.Like.RefreshTicket -> {
                    changeItem(bus.placeId, bus.isLike)
                }
                else -> {}
            }
        }
    }

    override fun clearLoad() {
        // Only re-arms loadMore; pageCount and the current list are left as they are.
        isLoadMore = true
    }

    override fun initLoad(setLoaded: (() -> Unit)?) {
        gcLogD("initLoad:")
        getMyLikesActivity(setLoaded)
    }

    override fun loadMore(setLoaded: (() -> Unit)?) {
        // When paging has stopped, the callback still runs so the caller can end its loading
        // state, but no request is made.
        if (!isLoadMore) {
            setLoaded?.invoke()
            return
        }

        // The page number is raised before the request, so the first loadMore after page 1 asks
        // for page 2.
        pageCount.incrementAndGet()
        getMyLikesActivity(setLoaded)
    }

    fun changeItem(placeId: Int?, isLike: Boolean) = viewModelScope.launch {

        this@TicketLikeListViewModel.dataFlow.run {
            // An empty list ends the whole coroutine here, while a null value falls through.
            if (this.value?.isEmpty() == true) return@launch
        }

        val currentItem = this@TicketLikeListViewModel.dataFlow.value as MutableList<*>

        // Takes the first Ticket whose placeId equals the given one; a null placeId matches a
        // model whose placeId is also null.
        val findIndex = currentItem.filterIsInstance<TicketZzimUiData.Ticket>()
            .find {
                it.model?.placeId == placeId
            }

        // The flag is changed inside the existing item; nothing happens if no Ticket matched.
        findIndex?.model?.isLike?.set(isLike)

        // Reassigning the same list instance notifies LiveData observers even though only an inner
        // flag changed.
        this@TicketLikeListViewModel.dataFlow.value = currentItem
    }

    fun getMyLikesActivity(setLoaded: (() -> Unit)?) {
        gcLogD("getMyLikesActivity: ${pageCount.get()}")

        likeUseCase.getTicketLikeList(pageCount.get())
            .onCompletion {
                setLoaded?.invoke()
            }
            .run {
                viewModelIn(this) {
                    setProgress { this@TicketLikeListViewModel.setProgress(it) }
                    setOnSuccess { myLikeItemModelList ->
                        gcLogD("myLikeItemModelList: $myLikeItemModelList")

                        // An empty first page shows the empty screen and stops paging. An empty
                        // later page changes nothing: if page 3 returns an empty list, the list is
                        // kept and isLoadMore stays as it was.
                        if (pageCount.get() == 1 && myLikeItemModelList.isEmpty()) {
                            // 빈화면
                            setUiFlow(Empty.EmptyList)
                            isLoadMore = false
                        } else if (myLikeItemModelList.isNotEmpty()) {
                            dataFlow.value = myLikeItemModelList
                            setUiFlow(null)
                            // A Footer marks the last page, so a result containing one sets
                            // isLoadMore to false.
                            isLoadMore = myLikeItemModelList.none { it is TicketZzimUiData.Footer }
                        }
                    }

                    setOnError { errorEntity ->
                        gcLogD("ticket onError", errorEntity)

                        // A missing login shows its own empty state instead of an error dialog.
                        if (errorEntity is ErrorEntity.NoLogin) {
                            setUiFlow(Empty.NotLogin)
                            return@setOnError
                        }

                        setErrorDialog(errorEntity)
                    }
                }
            }
    }

    fun postTicketFavorite(placeId: Int?) {
        gcLogD("placeId: $placeId")

        if (placeId == null)
            return

        viewModelIn(likeUseCase.postTicketFavorite(placeId)) {
            setOnSuccess { envelope ->
                val message = if (envelope.message!= null)
                    envelope.message!!
                else
                {
                    if (envelope.data?.isOn() == true)
                        ResourceContext.getString(R.string.building_is_like)
                    else
                        ResourceContext.getString(R.string.building_is_unlike)
                }
                ResourceContext.showToast(message)
            }

            setOnError { err ->
                setErrorDialog(
                    ErrorEntity.NetworkError(
                        err.originalException,
                        ResourceContext.getString(R.string.like_network_error)
                )
                )
            }
        }
    }

    fun saveACTProductData(item: MyLikeItemModel) {
        gcLogD("myLikeItemModel: $item")

        val atcReportData = item.convertAtcReportData()
        val atcReportDataStr = gson.toJson(atcReportData)

        // Uses one fixed key, so each call overwrites the previously saved item.
        preferencesManager.put("pref_report_act_product_data", atcReportDataStr)
    }
}
