/*
 * Adds a "YdsSpinner" section to a lazy list: a sticky title, then one item with a row of four
 * spinners, a "with text" caption and a spinner that carries a text label. The preview renders
 * only this section.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

fun LazyListScope.YdsSampleSpinner() {
    stickyHeader {
        StickyHeaderTitle(title = "YdsSpinner")
    }

    item {
        SampleSpacerColumn {
            // Centres the spinners vertically and separates them by the x2 spacing token.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(space = YDS.spacing.x2)
            ) {
                // Passes no state, so this spinner shows the component's default state.
                YdsSpinner()

                YdsSpinner(state = LottieAnyState.DYNAMIC)

                YdsSpinner(state = LottieAnyState.STATIC)

                YdsSpinner(state = LottieAnyState.ERROR)
            }

            SampleSpacer {
                YDSText(
                    text = "with text"
                )
            }

            Row {
                YdsSpinner(text = "text")
            }
        }
    }
}

@YDSPreviews
@Composable
fun YdsSampleSpinnerPreview() {
    LazyColumn {
        YdsSampleSpinner()
    }
}
