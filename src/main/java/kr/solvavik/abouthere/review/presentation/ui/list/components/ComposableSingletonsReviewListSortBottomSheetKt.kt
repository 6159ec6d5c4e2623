/*
 * Holds three fixed composable lambdas for the review sort sheet: one that draws nothing, a column
 * of two SortItem rows, and a ReviewListSortBottomSheet with four sort labels. All labels come
 * from string resources, so the text follows the device locale.
 */
package kr.solvavik.abouthere.review.presentation.ui.list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.rememberYDSBottomSheetState
import kr.solvavik.abouthere.review.presentation.R

internal object ComposableSingletonsReviewListSortBottomSheetKt {
  // Content that draws nothing.
  internal val emptyContent: @Composable () -> Unit = {
  }

  /**
   * Both rows use the same label and differ only in checked state, so the selected and unselected
   * looks sit side by side.
   */
  internal val sortItemsContent: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        SortItem(text =
           stringResource(R.string.review_sort_high_ranking_score_First),
           checked = true)
        // The 10dp gap keeps the two rows apart.
        Spacer(modifier = Modifier.height(10.dp))
        SortItem(text =
           stringResource(R.string.review_sort_high_ranking_score_First),
           checked = false)
    }
  }

  /**
   * The sheet state is built with isShow set to true. checkedIndex 0 points at the first label, so
   * the high-ranking-score entry is the checked one.
   */
  internal val reviewListSortBottomSheetContent: @Composable () -> Unit = {
    ReviewListSortBottomSheet(
         state = rememberYDSBottomSheetState(isShow = true),
         items = persistentListOf(
              stringResource(R.string.review_sort_high_ranking_score_First),
              stringResource(R.string.review_sort_latest_first),
              stringResource(R.string.review_sort_high_rating_first),
              stringResource(R.string.review_sort_low_rating_first)
         ),
         checkedIndex = 0)
  }
}
