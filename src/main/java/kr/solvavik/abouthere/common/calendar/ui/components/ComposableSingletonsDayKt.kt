/*
 * Caches one composable lambda, built once through composableLambdaInstance, that draws a Day cell
 * from a fixed sample: day 1 of the device calendar, with its price shown, AVAIL status and MID
 * selection.
 */
package kr.solvavik.abouthere.common.calendar.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kr.solvavik.abouthere.common.calendar.model.internal.DayUiData
import kr.solvavik.abouthere.common.calendar.ui.GCDayUiData
import kr.solvavik.gctime.manager.time.GCTimeManager

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$DayKt` {
    /**
     * The integer is the group key handed to composableLambdaInstance, and the cast exposes the
     * result as a plain (Composer, Int) function.
     */
    internal var lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(2117776106, false) @Composable {
        // The !! throws if the device calendar is null.
        Day(
            GCDayUiData(
                calendar = GCTimeManager.getDeviceTimeCalendar()!!,
                day = 1,
                price = "12만",
                isShowPrice = true,
                _status = DayUiData.Status.AVAIL,
                _selectedStatus = DayUiData.SelectedStatus.MID
            )
        )
    } as (Composer, Int) -> Unit
}
