/*
 * Holds the shared search state for foreign listings. The schedule is read from and written
 * through a ScheduleManager, always under the fixed FOREIGN page key. Destination, counts, kids
 * info, referrer type, destination order and the logged destination each live in a private
 * MutableStateFlow that is exposed read-only and changed only through its setter. As a @Singleton,
 * every injection point sees the same flows, so a value set on one screen is observed on another.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.lib.gclog.gcLogD

@Singleton
class ForeignScheduleInfoUseCase @Inject constructor(
    val scheduleManager: ScheduleManager
) {
    private val page = Page.FOREIGN

    /**
     * The getter asks the manager again on each access; updates go through changeSchedule rather
     * than this flow.
     */
    val schedule: StateFlow<Schedule> get() = scheduleManager.getSchedule(page)

    companion object {
        // Requires a non-null schedule.end, because the !! throws otherwise; both dates use the
        // same M_D_E_ printer and are joined by date_format_hyphen.
        fun convertDateFullText(schedule: Schedule): String {
            val start = ResourceContext.getString(
                R.string.date_format_hyphen,
                DateUtils.M_D_E_.print(schedule.start.timeInMillis),
                DateUtils.M_D_E_.print(schedule.end!!.timeInMillis),
            )

            return start
        }
    }

    suspend fun changeSchedule(schedule: Schedule) {
        scheduleManager.updateCalendar(page, schedule)
    }

    private val mutableDestination: MutableStateFlow<String> = MutableStateFlow("")
    val destination: StateFlow<String> = mutableDestination.asStateFlow()

    /**
     * All counts start at zero until setCountInfoFlow is called.
     */
    private val mutableCountInfo: MutableStateFlow<CountInfo> = MutableStateFlow(CountInfo(0, 0, 0))
    val countInfo = mutableCountInfo.asStateFlow()

    private val mutableKidsInfo: MutableStateFlow<List<Int>> = MutableStateFlow(emptyList())
    val kidsInfo = mutableKidsInfo.asStateFlow()

    private val mutableReferrerModuleType: MutableStateFlow<Int?> = MutableStateFlow(null)
    val referrerModuleType = mutableReferrerModuleType.asStateFlow()

    private val mutableDestinationOrder: MutableStateFlow<Int?> = MutableStateFlow(null)
    val destinationOrder = mutableDestinationOrder.asStateFlow()

    private val mutableUserLogDestination: MutableStateFlow<String> = MutableStateFlow("")
    val userLogDestination = mutableUserLogDestination.asStateFlow()

    suspend fun setDestinationFlow(value: String)  {
        gcLogD("setDestinationFlow $value")
        // StateFlow emit does not suspend, and emitting a value equal to the current one does not
        // notify collectors.
        mutableDestination.emit(value)
    }

    suspend fun setCountInfoFlow(value: CountInfo) {
        // The stored value is a copy whose countChangeListener is cleared, so the shared flow
        // holds no listener from the caller.
        mutableCountInfo.emit(value.copy().apply {
            countChangeListener = null
        })
    }

    suspend fun setKidsInfoFlow(value: List<Int>) {
        mutableKidsInfo.emit(value)
    }

    /**
     * This and the next two setters assign value directly, so unlike the emit-based setters they
     * need no coroutine.
     */
    fun setReferrerModuleType(referrerModuleType: Int?) {
        mutableReferrerModuleType.value = referrerModuleType
    }

    fun setDestinationOrder(sort: Int?) {
        mutableDestinationOrder.value = sort
    }

    fun setUserLogDestination(destination: String) {
        mutableUserLogDestination.value = destination
    }

    fun getRoomInformationText(): String {
        // The person count text is followed by the room count, so roomCount 2 appends ", 객실 2개".
        return countInfo.value.personCount().toString()+", 객실 ${countInfo.value.roomCount}개"
    }
}
