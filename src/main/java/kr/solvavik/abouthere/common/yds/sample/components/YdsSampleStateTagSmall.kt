/*
 * Fills a lazy-list item with the small state-tag demo, and StateTagSmall supplies all of its
 * content.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.sample.components.tag.statetag.StateTagSmall

@Composable
fun LazyItemScope.YdsSampleStateTagSmall() {
    StateTagSmall()
}
