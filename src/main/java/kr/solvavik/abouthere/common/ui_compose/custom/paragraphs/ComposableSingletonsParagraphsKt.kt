/*
 * Defines reusable content blocks for a column: two draw nothing, and one draws a bold heading
 * with a full-width 12dp gap below it.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.paragraphs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Body1Bold
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalPrimary

/**
 * The body is empty, so a slot given this lambda draws nothing inside its column.
 */
internal val lambda1: @Composable ColumnScope.() -> Unit = {}
internal val lambda2: @Composable ColumnScope.() -> Unit = {}
/**
 * The spacer separates the heading from whatever the column places after this block.
 */
internal val lambda3: @Composable ColumnScope.() -> Unit = {
    Text(
        text = "공지사항",
        style = Body1Bold(),
        color = contentAdditionalPrimary
    )
    Spacer(modifier = Modifier
        .fillMaxWidth()
        .height(12.dp))
}
