/*
 * Emits the optional character-limit slot under a solid text area: an 8dp spacer, then the
 * supplied composable in a box aligned to the column's end, or nothing when no limit is given.
 */
package kr.solvavik.abouthere.common.yds.components.input.textarea

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SolidTextAreaDecorationBoxSlotLambda(
    private val characterLimit: (@Composable () -> Unit)?,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        if (this.characterLimit != null) {
            Spacer(
                Modifier.height(8.dp),
            )
            // align is only available inside ColumnScope, hence the passed scope; the 14dp bottom
            // here takes over the bottom padding the inner text field drops when a counter exists.
            val tmpModifier =
                with(columnScope) {
                    Modifier
                        .padding(
                            top = 0.dp,
                            bottom = 14.dp,
                            start = 0.dp,
                            end = 18.dp,
                        ).align(Alignment.End)
                }
            Box(
                tmpModifier,
                Alignment.TopStart,
            ) {
                characterLimit.invoke()
            }
        }
    }
}
