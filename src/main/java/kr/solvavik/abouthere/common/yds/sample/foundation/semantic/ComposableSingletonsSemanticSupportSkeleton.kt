/*
 * Shows every entry of supportSkeletonList as a titled ColorWrap sample in a flow row, relying on
 * the FlowRowScope receiver for Modifier.weight. Each sample is a full-width 40dp box filled from
 * the entry's optional color and brush.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.sample.local.ColorWrap

internal object ComposableSingletonsSemanticSupportSkeleton {
    val lambda1: @Composable FlowRowScope.() -> Unit = {
        supportSkeletonList.forEach {
            // Equal weight shares each row's spare width, and isShowTrans is false only when the
            // entry has neither a color nor a brush.
            ColorWrap(
                title = it.title,
                modifier = Modifier.weight(1f),
                isShowTrans = it.color != null || it.brush != null,
                isBorder = it.border,
                deprecatedYdsVersion = it.deprecatedYdsVersion
            ) {
                // A null color or brush leaves the modifier chain as it was; a color-only entry,
                // for example, gets one solid background.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .composed { it.color?.let { background(it) } ?: this }
                        .composed { it.brush?.let { background(it) } ?: this }

                )
            }
        }
    }
}
