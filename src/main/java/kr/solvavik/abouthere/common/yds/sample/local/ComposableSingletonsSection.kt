/*
 * Holds composable content as object-level vals so that sample screens can pass fixed slot content
 * without building new lambdas inline. Two items are composed from others: lambda_4 supplies
 * lambda_3 as its ItemWrap content, and lambda_6 reuses lambda_5 for every ColorWrap it emits.
 * lambda_1 and lambda_2 write the same kinds of content inline instead. The ColumnScope,
 * FlowRowScope and BoxScope receiver types decide which containers can call each lambda.
 */
package kr.solvavik.abouthere.common.yds.sample.local

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.foundation.c850

// Shared composable lambdas used by the Section samples.
@OptIn(ExperimentalLayoutApi::class)
object ComposableSingletonsSectionKt {
    /**
     * Emits two ItemWrap blocks with identical text, one holding a full-width primary button and
     * one holding a 40 dp c850 color bar.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        ItemWrap(
            title = "Title text",
            supportingText = "Supporting text",
            noticeText = "Notice text",
            content = {
                BoxButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = "동작명",
                    size = ButtonSize.Box.Large,
                    color = ButtonColor.Box.Primary,
                )
            },
        )

        ItemWrap(
            title = "Title text",
            supportingText = "Supporting text",
            noticeText = "Notice text",
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(c850)
                )
            }
        )
    }

    /**
     * The range 1..4 is inclusive, giving labels C850_1 through C850_4, all drawn with the same
     * c850 fill.
     */
    internal val lambda_2: @Composable FlowRowScope.() -> Unit = {
        for (i in 1..4) {
            // The equal weight of 1f makes the four swatches split a shared row evenly, and
            // isShowTrans is true only for even i, so C850_2 and C850_4 get it.
            ColorWrap(
                modifier = Modifier.weight(1f),
                title = "C850_$i",
                content = {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .background(c850)
                    )
                },
                isShowTrans = i % 2 == 0
            )
        }
    }

    /**
     * Slot content for lambda_4; the BoxScope receiver fits it to a Box-scoped content parameter.
     */
    internal val lambda_3: @Composable BoxScope.() -> Unit = {
        BoxButton(
            modifier = Modifier.fillMaxWidth(),
            text = "동작명",
            size = ButtonSize.Box.Large,
            color = ButtonColor.Box.Primary,
            enabled = true,
        )
    }

    /**
     * Passes lambda_3 by reference instead of writing the button again here.
     */
    internal val lambda_4: @Composable ColumnScope.() -> Unit = {
        ItemWrap(
            title = "Title text",
            supportingText = "Supporting text",
            noticeText = "Notice text",
            content = lambda_3,
        )
    }

    /**
     * A single swatch body that lambda_6 shares across all four of its iterations.
     */
    internal val lambda_5: @Composable BoxScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(c850)
        )
    }

    /**
     * Unlike lambda_2, every swatch here sets isBorder to true.
     */
    internal val lambda_6: @Composable FlowRowScope.() -> Unit = {
        for (i in 1..4) {
            // The same lambda_5 instance fills each swatch, so only the title and isShowTrans
            // change across i.
            ColorWrap(
                modifier = Modifier.weight(1f),
                title = "C850_$i",
                isBorder = true,
                content = lambda_5,
                isShowTrans = i % 2 == 0
            )
        }
    }
}
