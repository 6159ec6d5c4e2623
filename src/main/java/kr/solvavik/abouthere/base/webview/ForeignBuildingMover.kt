/*
 * Opens the foreign building screen with the calendar model's destination, the chosen schedule,
 * guest counts and kids info, and may finish the current activity first. Its signature has the
 * shape of a flow completion action: it takes a collector and a possible error. Both are ignored,
 * so the screen opens whether the flow ended normally or with an error.
 */
package kr.solvavik.abouthere.base.webview

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.scheme.data.OverseasCalendarModel
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.base.model.internal.Page

internal class ForeignBuildingMover(
    private val isFinishActivity: Boolean,
    private val activity: GCWebActivity,
    private val destinationType: ForeignDestinationType,
    private val data: OverseasCalendarModel,
    private val countInfo: CountInfo?,
    private val newSchedule: Schedule?,
    private val kidsInfo: List<Int>
) : suspend (FlowCollector<Result<Unit>>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Unit>>, e: Throwable?) {

        // Finishing only marks the activity to close; it is still used as the context for the
        // start call below.
        if (isFinishActivity) {
            activity.finish()
        }

        // A PLACE_ID destination opens the building page, and every other type opens the list
        // page. Null ids stay null through the Long conversion.
        activity.startActivityManager.startForeignBuildingActivity(
            context = activity,
            page = if (destinationType == ForeignDestinationType.PLACE_ID) Page.ForeignBuilding else Page.ForeignList,
            destination = data.destination,
            placeId = data.propertyId?.toLong(),
            cityId = data.cityId?.toLong(),
            attractionId = data.attractionId.toStringOrNull(),
            destinationType = destinationType,
            selectedDate = newSchedule,
            countInfo = countInfo?.copy(),
            kidsInfo = kidsInfo,
            lat = data.lat,
            lon = data.lon,
            referrerModuleType = data.referrerModuleType
        )
    }
}
