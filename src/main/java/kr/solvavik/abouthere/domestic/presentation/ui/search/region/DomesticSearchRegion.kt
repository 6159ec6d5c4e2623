/*
 * Draws a horizontal row of chips: a fixed "내 주변" chip with a near-me icon, then one chip per
 * recent region. Taps on a chip and on its close icon go to nullable callbacks, and a null
 * callback makes the tap do nothing.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.region

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.chips.ChipStyle
import kr.solvavik.abouthere.common.yds.components.chips.YDSChip
import kr.solvavik.abouthere.domestic.presentation.model.ui.search.DomesticCategoryRecentAreaUiData

/**
 * Note. 장소 최근 검색 기록
 */
@Composable
fun RecentKeywordList(
	recentKeywordList: ImmutableList<DomesticCategoryRecentAreaUiData> = persistentListOf(),
	onClickMyLocation: (() -> Unit)? = null,
	removeRecentKeyword: ((DomesticCategoryRecentAreaUiData) -> Unit)? = null,
	onClickRecentKeyword: ((DomesticCategoryRecentAreaUiData) -> Unit)? = null,
) {

	// An empty list returns before the row is built, so the "내 주변" chip is hidden too.
	if (recentKeywordList.isEmpty()) return

	LazyRow(
		modifier = Modifier.fillMaxWidth(),
	) {
		// This single leading item holds a 20dp start inset, the my-location chip and a 6dp gap
		// before the first recent chip.
		item {
			Spacer(modifier = Modifier.size(20.dp))
			YDSChip(
				chipStyle = ChipStyle.Outline,
				text = "내 주변",
				leftIconResId = R.drawable.icn_yds_near_me,
				onClick = { onClickMyLocation?.invoke() }
			)

			Spacer(modifier = Modifier.size(6.dp))
		}

		// The key joins index and name, e.g. index 2 with name "부산" gives "2부산", so equal names at
		// different positions still get distinct keys.
		items(
			count = recentKeywordList.size,
			key = {
				it.toString() + recentKeywordList[it].name
			}
		) { idx ->
			YDSChip(
				chipStyle = ChipStyle.Outline,
				text = recentKeywordList[idx].name,
				rightIconResId = R.drawable.icn_yds_close,
				onClick = { onClickRecentKeyword?.invoke(recentKeywordList[idx]) },
				onClickRightIcon = { removeRecentKeyword?.invoke(recentKeywordList[idx]) },
			)

			// With 3 items, indexes 0 and 1 get a 6dp gap and index 2 gets 20dp, matching the
			// leading 20dp inset.
			Spacer(modifier = Modifier.size(if (idx != recentKeywordList.size - 1) 6.dp else 20.dp))
		}
	}
}
