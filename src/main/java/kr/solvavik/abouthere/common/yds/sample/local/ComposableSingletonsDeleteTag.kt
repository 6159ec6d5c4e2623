/*
 * Holds four fixed composable lambdas as object-level values, so each is created once and reused
 * rather than rebuilt on every call. Three of them show the same full-width, extra-large, primary
 * BoxButton with an empty click handler: once enabled, once disabled, and once with both stacked
 * in a padded column. The first lambda draws nothing.
 */
package kr.solvavik.abouthere.common.yds.sample.local

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize

/**
 * Suppresses the naming lint checks that the backtick names with hyphens would otherwise trigger.
 */
@Suppress("ClassName", "ObjectPropertyName")
internal object ComposableSingletonsDeleteTag {

    /**
     * Empty content: invoking it emits no UI.
     */
    internal val `lambda-1`: @Composable () -> Unit = {}

    internal val `lambda-2`: @Composable () -> Unit = {
        BoxButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = "동작명",
            size = ButtonSize.Box.XLarge,
            color = ButtonColor.Box.Primary,
            onClick = {},
            enabled = true
        )
    }

    /**
     * Differs from lambda-2 only in enabled = false, so the same button renders in its disabled
     * state.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        BoxButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = "동작명",
            size = ButtonSize.Box.XLarge,
            color = ButtonColor.Box.Primary,
            onClick = {},
            enabled = false
        )
    }

    /**
     * Fills the available space, insets by 10 dp on every side, places 10 dp between the two
     * buttons, and aligns them to the start edge.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            BoxButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = "동작명",
                size = ButtonSize.Box.XLarge,
                color = ButtonColor.Box.Primary,
                onClick = {},
                enabled = true
            )
            BoxButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = "동작명",
                size = ButtonSize.Box.XLarge,
                color = ButtonColor.Box.Primary,
                onClick = {},
                enabled = false
            )
        }
    }
}
