/*
 * Renders optional time text inside a row, with 4 dp of space before it and 18 dp after it. When
 * the text is absent, no space is added.
 */
package kr.solvavik.abouthere.common.yds.components.input

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * BoxInputDecorationBox time text 행 슬롯 composable lambda.
 *
 * @property timeText 시간 텍스트
 */

internal class TimeTextRowSlot(
     val timeText: (@Composable () -> Unit)?,
) {

     @Composable
     operator fun invoke(rowScope: RowScope) {
        // Null time text returns early, so no spacers are emitted.
        timeText ?: return
        Spacer(Modifier.width(4.dp))
        timeText.invoke()
        Spacer(Modifier.width(18.dp))
    }
}
