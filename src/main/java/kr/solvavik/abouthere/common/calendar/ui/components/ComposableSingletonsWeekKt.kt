/*
 * Caches three composable lambdas, each built once through composableLambdaInstance and held in an
 * internal var: two draw the DaysOfWeek row from weekdayLabels, and one draws a single DayOfWeek
 * label with fixed text.
 */
package kr.solvavik.abouthere.common.calendar.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsWeekKt {
    internal var lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(-519429545, false) @Composable {
        DaysOfWeek(modifier = Modifier, list = weekdayLabels)
    } as (Composer, Int) -> Unit

    internal var lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(1189065375, false) @Composable {
        // Same row as lambda_1, but with the Search days-of-week type instead of the default.
        DaysOfWeek(modifier = Modifier, list = weekdayLabels, daysOfWeekType = GCCalendarType.DaysOfWeekType.Search)
    } as (Composer, Int) -> Unit

    internal var lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(1838724712, false) @Composable {
        DayOfWeek(modifier = Modifier, text = "월")
    } as (Composer, Int) -> Unit
}
