/*
 * Renders the birthdate text by formatting year, month and day into localized string resources and
 * passing them, with the enabled state and colors, to the birthdate text composable.
 */
package kr.solvavik.abouthere.common.yds.components.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.Ref
import kr.solvavik.abouthere.common.ui.R

private class BirthdateInputFieldContent(
    private val yearText: Ref.ObjectRef<String>,
    private val monthText: Ref.ObjectRef<String>,
    private val dayText: Ref.ObjectRef<String>,
    private val enabled: Boolean,
    private val colors: InputFieldColors
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BirthdateText(
            year = stringResource(R.string.myinfo_birthdate_year, yearText.element),
            month = stringResource(R.string.myinfo_birthdate_month, monthText.element),
            day = stringResource(R.string.myinfo_birthdate_day, dayText.element),
            enabled = enabled,
            colors = colors
        )
    }
}
