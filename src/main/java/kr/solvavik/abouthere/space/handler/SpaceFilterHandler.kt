/*
 * Holds the current space filter (person count, schedule and location) in one singleton and
 * republishes each change to observers. Each setter first overwrites its plain field, so
 * synchronous reads see the new value at once. It then launches a coroutine in the application
 * scope that emits the value into a replay-1 shared flow, so a late collector still gets the
 * latest value. The init block seeds the schedule and person flows, but the location flow stays
 * empty until a location setter runs.
 */
package kr.solvavik.abouthere.space.handler

import android.location.Location

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import kr.solvavik.abouthere.base.di.qualifier.ApplicationScope
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.gctime.manager.time.GCTimeManager

@Singleton
class SpaceFilterHandler @Inject constructor(
    @ApplicationScope private val applicationScope: CoroutineScope,
) {
    /**
     * When set, each later launch from launchBlock carries this handler in its context. Launches
     * made before it is set, including the two from init, run without it.
     */
    var exceptionHandler: CoroutineExceptionHandler? = null
    fun launchBlock(block: suspend CoroutineScope.() -> Unit) : Job {
        return if(exceptionHandler != null) applicationScope.launch(block = block, context = exceptionHandler!!) else applicationScope.launch(block = block)
    }

    var spacePerson: Int = 0
    var spaceSchedule: Schedule = Schedule(GCTimeManager.serverDateOnTime)
    var spaceLocation: LocationConstants = LocationConstants.GangnamStation

    private val mutableScheduleFlow: MutableSharedFlow<Schedule> = MutableSharedFlow(replay = 1)
    val scheduleFlow: SharedFlow<Schedule> = mutableScheduleFlow
    /**
     * collect never returns normally, so this suspends until the calling coroutine is cancelled.
     * action receives each replayed and newly emitted value.
     */
    suspend fun scheduleCollect(action: (value: Schedule?) -> Unit): Nothing = scheduleFlow.collect {
        action(it)
    }
    private val mutablePersonFlow: MutableSharedFlow<Int> = MutableSharedFlow(replay = 1)
    val personFlow: SharedFlow<Int> = mutablePersonFlow
    suspend fun personCollect(action: (value: Int?) -> Unit): Nothing = personFlow.collect {
        action(it)
    }

    private val mutableLocationFlow: MutableSharedFlow<LocationConstants> = MutableSharedFlow(replay = 1)
    val locationFlow: SharedFlow<LocationConstants> = mutableLocationFlow
    suspend fun locationConstantsCollect(action: (value: LocationConstants?) -> Unit): Nothing = locationFlow.collect {
        action(it)
    }

    init {
        setSchedule(spaceSchedule)
        setPerson(spacePerson)
    }

    fun setSchedule(schedule: Schedule) {
        // Stores and emits the schedule as adjusted by validCurrentScheduleOnTime, not the
        // argument itself.
        spaceSchedule = schedule.validCurrentScheduleOnTime

        launchBlock {
            mutableScheduleFlow.emit(spaceSchedule)
        }
    }

    fun setLocation(location: Location, address: String) {
        val lastLocation = LocationConstants.LastLocation(location.latitude, location.longitude, address)
        spaceLocation = lastLocation

        launchBlock {
            mutableLocationFlow.emit(lastLocation)
        }
    }

    fun setLocationConstants(locationConstants: LocationConstants) {
        spaceLocation = locationConstants
        launchBlock {
            mutableLocationFlow.emit(locationConstants)
        }
    }

    fun setArea(areaId: Int, topAddress: String?, areaName: String?) {
        // Reuses lat and lon from the current location, so the area keeps the previous
        // coordinates. A null areaName becomes an empty string.
        val lastArea = LocationConstants.LastArea(areaId, topAddress, spaceLocation.lat, spaceLocation.lon, areaName.orEmpty())
        spaceLocation = lastArea
        launchBlock {
            mutableLocationFlow.emit(lastArea)
        }
    }

    fun setPerson(count: Int) {
        spacePerson = count
        launchBlock {
            mutablePersonFlow.emit(count)
        }
    }
}
