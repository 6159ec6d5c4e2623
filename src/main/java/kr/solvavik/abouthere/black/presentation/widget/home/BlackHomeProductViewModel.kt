/*
 * Backs a home-screen product widget: it reads the stored building calendar to get a date range,
 * requests the home product list for that range and passes the result to the caller's callback,
 * hiding the widget if the request fails. Wish add and remove calls go through the wish use case;
 * on success they show a toast and store the entry's latest timestamp in preferences.
 * currentSchedule and currentPersonCount are kept between getPlaces calls.
 */
package kr.solvavik.abouthere.black.presentation.widget.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.black.domain.usecase.BlackPLPUseCase
import kr.solvavik.abouthere.black.domain.usecase.BlackWishUseCase
import kr.solvavik.abouthere.black.model.ui.BlackUiData
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R as CommonUiR
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
class BlackHomeProductViewModel @Inject constructor(
    val plpUseCase: BlackPLPUseCase,
    val wishUseCase: BlackWishUseCase,
    val preferencesManager: PreferencesManager,
    val toastManager: ToastManager,
    val roomCalendarUseCase: RoomCalendarUseCase,
) : AppBaseViewModel() {
    /**
     * Starts true so the widget shows until a load fails; only the error path in getPlaces sets it
     * false.
     */
    private val mutableShow = MutableLiveData(true)
    val isShow: LiveData<Boolean> = mutableShow

    var currentSchedule = Schedule()
    /**
     * Defaults to 2 and stays at its last value whenever getPlaces finds no stored calendar.
     */
    var currentPersonCount: Int = 2

    fun saveProductData(data: BlackUiData.Place) {
        gcLogD("strData: ${data.reportData}")
        // Writes under a fixed key, so each call replaces the previously saved reportData.
        preferencesManager.put("pref_report_product_data", data.reportData)
    }

    @FlowPreview
    fun getPlaces(onSuccessBlock: ((List<BlackUiData>) -> Unit)? = null) {
        viewModelScope.launch {
            val calendarData = roomCalendarUseCase.getCalendar(ServiceType.BUILDING)
            // When no calendar is stored, the schedule and person count from the previous call (or
            // the initial defaults) are used.
            calendarData?.let {
                // If the calendar has no schedule, the range comes from validCurrentSchedule of a
                // new Schedule.
                currentSchedule = it.schedule?.clone()
                    ?: Schedule().validCurrentSchedule
                currentPersonCount = it.person ?: 2
            }

            val checkIn  = DateUtils.YYYY_MM_DD_HYPHEN.print(currentSchedule.start.timeInMillis)
            // The end date is force-unwrapped, so a schedule without an end throws here.
            val checkOut = DateUtils.YYYY_MM_DD_HYPHEN.print(currentSchedule.end!!.timeInMillis)

            viewModelIn(plpUseCase.getHomePLP(
                hashMapOf(
                    Pair("checkIn", checkIn),
                    Pair("checkOut", checkOut)
                )
            )) {
                setOnError {
                    // postValue lets the error callback update visibility from any thread.
                    mutableShow.postValue(false)
                }

                setOnSuccess {
                    onSuccessBlock?.invoke(it)
                }
            }
        }
    }

    fun postWish(placeId: Long, category:Int) {
        viewModelIn(wishUseCase.postRemoteWishWithLocal(placeId, category)) {
            setOnSuccess {
                toastManager.show(
                    0,
                    ToastManager.Gravity.BOTTOM,
                    CommonUiR.string.building_is_like
                )

                preferencesManager.apply {
                    // Stores 0 when the response carries no entry.
                    put("pref_wish_list_latest_time", it.entry?.latestTs ?: 0L)
                }
            }
            // Failures go to the base view model's errorHandling, and no toast is shown.
            setOnError { errorHandling(it) }
        }
    }

    fun deleteWish(placeId: Long) {
        viewModelIn(wishUseCase.deleteRemoteWishWithLocal(placeId)) {
            setOnSuccess {
                toastManager.show(
                    0,
                    ToastManager.Gravity.BOTTOM,
                    CommonUiR.string.building_is_unlike
                )

                preferencesManager.apply {
                    // Stores 0 when the response carries no entry.
                    put("pref_wish_list_latest_time", it.entry?.latestTs ?: 0L)
                }
            }
            setOnError { errorHandling(it) }
        }
    }
}
