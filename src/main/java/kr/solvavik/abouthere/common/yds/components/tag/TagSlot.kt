/*
 * Stacks two content slots in a single Box sized by the caller's modifier; innerContent is placed
 * first, so outerContent draws above it.
 */
package kr.solvavik.abouthere.common.yds.components.tag

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun TagSlot(
    modifier: Modifier,
    outerContent: (@Composable BoxScope.() -> Unit) = {},
    innerContent: (@Composable BoxScope.() -> Unit) = {}
) {
    Box(
        modifier = modifier
    ) {
        innerContent()
        outerContent()
    }
}
