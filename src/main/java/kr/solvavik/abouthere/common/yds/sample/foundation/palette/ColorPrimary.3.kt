package kr.solvavik.abouthere.common.yds.sample.foundation.palette

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

/**
 * Empty content, so the primary palette section renders no swatches inside its flow row.
 */
@OptIn(ExperimentalLayoutApi::class)
internal val colorPrimaryContent: @Composable FlowRowScope.() -> Unit = {
}
