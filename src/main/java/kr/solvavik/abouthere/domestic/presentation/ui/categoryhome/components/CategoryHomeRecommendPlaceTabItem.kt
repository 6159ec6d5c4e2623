/*
 * Draws one recommend-place tab as an outlined button inside a clickable box, styled by whether
 * its tab id matches the viewed tab. The box's clickableInterval modifier handles taps, because
 * the button itself is disabled. Its colors are therefore also set for the disabled state. Tapping
 * the selected tab does nothing, and any other tab reports itself and its index to the optional
 * callback.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.buttonDefault
import kr.solvavik.abouthere.common.yds.foundation.buttonDefaultOutline
import kr.solvavik.abouthere.common.yds.foundation.buttonPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.transparent

@Composable
internal fun LazyItemScope.CategoryHomeRecommendPlaceTabItem(
    index: Int,
    items: List<CategoryHomeRecommendPlaceTabUiData>,
    viewTabId: String,
    onClickTabItem: ((tabItem: CategoryHomeRecommendPlaceTabUiData, position: Int) -> Unit)?
) {
    // Throws IndexOutOfBoundsException when index is outside items.
    val tabItem = items[index]
    // For example, with viewTabId "b", only the tab whose tabId is "b" counts as selected.
    val isSelectTab = tabItem.tabId == viewTabId

    // Keyed on isSelectTab, so the color is rebuilt only when selection flips.
    val backgroundColor = remember(isSelectTab) {
        mutableStateOf(if (isSelectTab) buttonPrimary else buttonDefault)
    }

    // Remembered so the same source survives recomposition, and with a null indication the box
    // shows no press effect.
    val interaction = remember { MutableInteractionSource() }
    // Rebuilt only when selection, callback, tab or index changes, so other recompositions keep
    // the same lambda.
    val onClick = remember(isSelectTab, onClickTabItem, tabItem, index) {
        {
            // Guard that makes re-tapping the selected tab fire nothing.
            if (isSelectTab.not()) {
                onClickTabItem?.invoke(
                    tabItem,
                    index
                )
            }
        }
    }

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .clickableInterval(
                interactionSource = interaction,
                indication = null,
                onClick = onClick
            )
    ) {
        // The button is disabled so it ignores taps and leaves them to the box. Its disabled
        // colors match the enabled ones so that it does not take on default disabled styling.
        OutlinedButton(
            modifier = Modifier
                .height(32.dp)
                .wrapContentWidth(),
            enabled = false,
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = backgroundColor.value,
                contentColor = backgroundColor.value,
                disabledContainerColor = backgroundColor.value,
                disabledContentColor = backgroundColor.value
            ),
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 0.dp
            ),
            border = if (isSelectTab) {
                // A zero-width transparent stroke hides the outline on the selected tab.
                BorderStroke(0.dp, transparent)
            } else {
                BorderStroke(1.5.dp, buttonDefaultOutline)
            },
            onClick = remember(isSelectTab, onClickTabItem, tabItem, index) {
                {
                    // Same guard as the box handler, but not reached while the button stays
                    // disabled.
                    if (isSelectTab.not()) {
                        onClickTabItem?.invoke(
                            tabItem,
                            index
                        )
                    }
                }
            }
        ) {
            // Inverse color keeps the title readable on the primary background of the selected
            // tab.
            Text(
                text = tabItem.title,
                color = if (isSelectTab) contentInversePrimary else contentPrimary,
                style = Body3SemiBold()
            )
        }
    }
}
