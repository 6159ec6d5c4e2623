/*
 * Shows a Korean not-yet-implemented notice as the stepper sample's lazy-list item, in place of a
 * working demo.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.YdsSampleStepperPlaceholder() {
    Text("아직 구현 되지 않았습니다.  🙏🏻")
}
