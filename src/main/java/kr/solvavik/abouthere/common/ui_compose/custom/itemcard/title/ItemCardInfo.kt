/*
 * Stacks caller-supplied title, optional content and additional composables top to bottom in one
 * start-aligned column.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ItemCardTitleInfoSlot(
    modifier: Modifier = Modifier,
    titleInfoArea: @Composable () -> Unit,
    contentInfoArea : (@Composable () -> Unit)? = null,
    additionalInfoArea: @Composable () -> Unit
) {

    // The caller's modifier styles this whole column.
    Column (
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        /** 타이틀 슬롯 */
        titleInfoArea()

        /** 본문 슬롯 */
        contentInfoArea?.invoke()

        // Always drawn last; it sits right under the title when the content slot is null.
        additionalInfoArea()
    }

}
