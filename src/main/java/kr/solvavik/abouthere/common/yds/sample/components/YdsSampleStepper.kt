/*
 * Adds a sticky "YdsStepper" title and one stepper item to a lazy list, and previews that section
 * alone.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

fun LazyListScope.YdsSampleStepper() {
    stickyHeader {
        StickyHeaderTitle(title = "YdsStepper")
    }

    item {
        // Inset by the x5 spacing token, with bounds 0 and 10 and a starter of 5, the middle of
        // that range.
        YdsStepper(
            modifier = Modifier.padding(horizontal = YDS.spacing.x5),
            min = 0,
            max = 10,
            starter = 5
        )
    }
}

@YDSPreviews
@Composable
fun YdsSampleStepperPreview() {
    LazyColumn {
        YdsSampleStepper()
    }
}
