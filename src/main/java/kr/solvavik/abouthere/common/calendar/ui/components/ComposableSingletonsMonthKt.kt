/*
 * Keeps two composable lambdas, each created once and cached in an internal field, that render
 * Month for the same monthCalendar with an empty content block; they differ only in calendar type.
 */
package kr.solvavik.abouthere.common.calendar.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$MonthKt` {
    internal var lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(-248358761, false) @Composable {
        Month(calendar = monthCalendar) {

        }
    } as (Composer, Int) -> Unit

    internal var lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(1438024927, false) @Composable {
        // Passes a Search calendar type, where lambda_1 leaves Month at its default.
        Month(calendar = monthCalendar, calendarType = GCCalendarType.Search()) {

        }
    } as (Composer, Int) -> Unit
}
