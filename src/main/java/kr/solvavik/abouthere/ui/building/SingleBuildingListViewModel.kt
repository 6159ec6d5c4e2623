/*
 * Collects a schedule, the device location and a person count, and republishes them together as
 * one DefaultParams through refresh. Calling init(schedule) sets the date, reads the location and
 * starts loading the stored person count. Each change to any of the three sources calls
 * buildDefaultParams, which emits only once all three hold values.
 */
package kr.solvavik.abouthere.ui.building

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.base.model.ServiceType

@HiltViewModel
class SingleBuildingListViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val locationManager: GCLocationManager,
    private val roomCalendarUseCase: RoomCalendarUseCase,
) : AppBaseViewModel() {

    private val mutableDate = MutableLiveData<Schedule>()
    val date: LiveData<Schedule> get() = mutableDate

    private val mutableLocation = MutableLiveData<Location>()
    val location: LiveData<Location> get() = mutableLocation

    /**
     * Starts at 2, so the count is already set before fetchCurrentPersonCount finishes.
     */
    private val mutableCurrentPersonCount = MutableLiveData<Int>(2)
    val currentPersonCount: LiveData<Int> get() = mutableCurrentPersonCount

    private val refreshMediator = MediatorLiveData<DefaultParams>()
    val refresh: LiveData<DefaultParams> get() = refreshMediator

    /**
     * Set only in refreshDate, from schedule.clone(), while date receives the passed object
     * itself.
     */
    var currentSchedule = Schedule()

    init {
        // Every source change rebuilds the params, so one init call can emit more than once.
        // postValue may merge values posted before the main thread runs.
        refreshMediator.addSource(date) {
            buildDefaultParams()?.let {
                refreshMediator.postValue(it)
            }
        }
        refreshMediator.addSource(location) {
            buildDefaultParams()?.let {
                refreshMediator.postValue(it)
            }
        }
        refreshMediator.addSource(currentPersonCount) {
            buildDefaultParams()?.let {
                refreshMediator.postValue(it)
            }
        }
    }

    fun findLocation() {
        mutableLocation.value = locationManager.getMyLocation()
    }

    fun init(schedule: Schedule) {
        // The date is set first but location is still unset, so nothing is emitted. Once
        // findLocation sets a location, the default count of 2 completes the params and they are
        // posted.
        refreshDate(schedule)
        findLocation()
        fetchCurrentPersonCount()
    }

    // Returns params only once location, date and person count are all set.
    fun buildDefaultParams(): DefaultParams? {
        // The !! below are reached only after these null checks.
        return if (location.value != null && date.value != null && currentPersonCount.value != null) {
            DefaultParams(
                location = location.value!!,
                schedule = date.value!!,
                currentPersonCount = currentPersonCount.value!!
            )
        } else {
            null
        }
    }

    fun fetchCurrentPersonCount() {
        viewModelScope.launch {
            // If getCalendar returns null, the count keeps its previous value. A calendar with a
            // null person falls back to 2.
            roomCalendarUseCase.getCalendar(ServiceType.BUILDING)?.let {
                mutableCurrentPersonCount.value = it.person ?: 2
            }
        }
    }

    fun refreshDate(schedule: Schedule) {
        currentSchedule = schedule.clone()
        mutableDate.value = schedule
    }

    data class DefaultParams(
        val location: Location,
        val schedule: Schedule,
        val currentPersonCount: Int
    )
}
