/*
 * Loads the detail of one place for a stay schedule and exposes it as LiveData. getBuildingDetail
 * turns the Schedule into check-in and check-out query values and collects the repository flow in
 * viewModelScope. Each response it emits is posted to placeDetail, and a failure opens an error
 * dialog instead.
 */
package kr.solvavik.abouthere.ui.building.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.common.ui.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.di.repository.V5Repository
import kr.solvavik.abouthere.model.external.response.PlaceDetailResponse
import kr.solvavik.abouthere.network.extension.errorHandling

@HiltViewModel
class BuildingViewModel @Inject constructor(private val v5Repository: V5Repository) : AppBaseViewModel() {

    companion object {
        const val QUERY_CHECKIN = "checkIn"
        const val QUERY_CHECKOUT = "checkOut"
        const val QUERY_LAT = "lat"
        const val QUERY_LNG = "lon"
    }

    private val mutablePlaceDetail = MutableLiveData<PlaceDetailResponse>()
    val placeDetail : LiveData<PlaceDetailResponse> = mutablePlaceDetail

    /**
     * Holds the running detail collection so that the next request can cancel it.
     */
    private var detailJob: Job? = null

    fun getBuildingDetail(
        placeId: Int,
        schedule: Schedule,
        onClickConfirm: (() -> Unit)? = null
    ) {
        val params = HashMap<String, Any>()
        params[QUERY_CHECKIN] = schedule.getCalendarToString(ScheduleType.START)
        params[QUERY_CHECKOUT] = schedule.getCalendarToString(ScheduleType.END)

        // Every call launches a new collection in viewModelScope and cancels the earlier one,
        // so only the latest request posts its result.
        detailJob?.cancel()
        detailJob = v5Repository.getProductDetail(placeId, params)
            .catch {
                // catch sits before onEach, so it handles failures from the repository flow only.
                // After a failure no value is posted, and placeDetail keeps its previous response.
                val error = it.errorHandling()
                setErrorDialog(title = error.title, message = error.originalException.message ?: "", onClickConfirm = onClickConfirm)
            }.onEach {
                // Set directly rather than posted, since viewModelScope collects on the main
                // dispatcher.
                mutablePlaceDetail.value = it
            }.launchIn(viewModelScope)
    }

}
