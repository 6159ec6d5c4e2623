/*
 * Fills a lazy-list item with the medium state-tag demo, and StateTagMedium supplies all of its
 * content.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.sample.components.tag.statetag.StateTagMedium

@Composable
fun LazyItemScope.YdsSampleStateTagMedium() {
    StateTagMedium()
}
