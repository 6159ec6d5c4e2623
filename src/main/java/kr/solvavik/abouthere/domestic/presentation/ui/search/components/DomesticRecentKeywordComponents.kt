/*
 * Renders the domestic search screen's pieces: a chip for searching near the user, a horizontal
 * strip of recent-keyword chips with a delete-all action, and a vertical autocomplete list. None
 * of them holds search state. Each one draws the immutable list it is given and reports taps back
 * through callbacks, passing the tapped item and, for keywords and suggestions, its index. The
 * preview functions at the end feed fixed sample data into these components.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import java.util.Calendar

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.chips.ChipStyle
import kr.solvavik.abouthere.common.yds.components.chips.YDSChip
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.domestic.presentation.model.data.search.DomesticAutoComplete
import kr.solvavik.abouthere.domestic.presentation.model.ui.search.DomesticCategoryRecentSearchUiData
import kr.solvavik.abouthere.domestic.presentation.ui.search.keyword.AutoCompleteItem

@Composable
internal fun MyLocationField(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
): Unit = Row(modifier.fillMaxWidth()) {
    YDSChip(
        text = "내 주변",
        leftIconResId = R.drawable.icn_yds_near_me,
        chipStyle = ChipStyle.Outline,
        onClick = { onClick?.invoke() }
    )
}

@Composable
internal fun RecentKeyword(
    modifier: Modifier = Modifier,
    recentKeywordList: ImmutableList<DomesticCategoryRecentSearchUiData> = persistentListOf(),
    removeAllKeyword: (() -> Unit)? = null,
    removeKeyword: ((DomesticCategoryRecentSearchUiData) -> Unit)? = null,
    onClickKeyword: ((Int, DomesticCategoryRecentSearchUiData) -> Unit)? = null,
) {
    // An empty list returns before anything is emitted, so the header and its delete-all action
    // are hidden entirely.
    if (recentKeywordList.isEmpty()) return
    Column(modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 12.dp)
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = "최근 검색",
                color = contentPrimary,
                style = Title2Bold(),
            )
            Text(
                modifier = Modifier.clickable { removeAllKeyword?.invoke() },
                text = stringResource(id = kr.solvavik.abouthere.common.ui.R.string.all_delete),
                style = Body2SemiBold(),
                color = contentTertiary,
            )
        }
        LazyRow(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The key joins the index and the title, so repeated titles still get distinct keys.
            // For example, the preview's two identical entries become "0서초/신사/방배" and "1서초/신사/방배".
            // Because the index is part of the key, removing an earlier entry changes the keys of
            // every entry after it.
            itemsIndexed(recentKeywordList, key = { index, item ->
                "${index}${item.title}"
            }) { index, item ->
                item.displayText?.takeIf { it.isNotBlank() }?.let {
                    // The spacers sit inside each item rather than between items, giving a 20dp
                    // edge at both ends and 6dp gaps between chips. With three entries the row is
                    // 20, chip, 6, chip, 6, chip, 20. If the first entry is skipped, the leading
                    // 20dp edge is lost.
                    if (index == 0) Spacer(modifier = Modifier.size(20.dp))
                    YDSChip(
                        text = it,
                        chipStyle = ChipStyle.Outline,
                        rightIconResId = R.drawable.icn_yds_close,
                        onClickRightIcon = { removeKeyword?.invoke(item) },
                        onClick = { onClickKeyword?.invoke(index, item) }
                    )
                    Spacer(modifier = Modifier.size(if (index != recentKeywordList.size - 1) 6.dp else 20.dp))
                }
            }
        }
    }
}

@Composable
internal fun AutoCompleteList(
    keyword: String,
    autoCompleteList: ImmutableList<DomesticAutoComplete>,
    onClickItem: (Int, DomesticAutoComplete) -> Unit = { _, _ -> },
) {
    // The list state is remembered so its scroll progress can be observed by the effect below.
    val listState = rememberLazyListState()

    // 자동완성 리스트 스크롤 시, keyboard 숨기기
    val focusManager = LocalFocusManager.current
    // The effect restarts whenever isScrollInProgress changes value. It clears focus, which hides
    // the keyboard, only when a scroll starts; when the scroll ends, nothing happens.
    LaunchedEffect(listState.isScrollInProgress) {
        if (listState.isScrollInProgress) {
            focusManager.clearFocus()
        }
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxHeight()
            .padding(top = 20.dp),
        state = listState
    ) {
        // Items are not given keys, so they are identified by position, and each row also receives
        // the typed keyword together with its index.
        itemsIndexed(autoCompleteList) { index, item ->
            AutoCompleteItem(keyword, item, index, onClickItem)
        }
    }
}

/**
 * Both sample suggestions share the id 1, so they differ only in name.
 */
@Composable
internal fun AutoCompleteListPreview() = AutoCompleteList(
    keyword = "가나",
    autoCompleteList = persistentListOf(
        DomesticAutoComplete(1, "자나다", "경기도 고양시", kr.solvavik.abouthere.common.ui.R.drawable.icn_location),
        DomesticAutoComplete(1, "무지개 나다나다", "경기도 고양시", kr.solvavik.abouthere.common.ui.R.drawable.icn_location),
    )
)

@Composable
private fun MyLocationFieldPreview() {
    MyLocationField()
}

@Composable
private fun RecentKeywordPreview() {
    // The two identical entries show that duplicate recent keywords still render as two separate
    // chips.
    RecentKeyword(
        recentKeywordList = persistentListOf(
            DomesticCategoryRecentSearchUiData(
                "서초/신사/방배",
                2,
                Schedule(Calendar.getInstance(), SelectMode.SINGLE),
                displayText = "서초/신사/방배"
            ),
            DomesticCategoryRecentSearchUiData(
                "서초/신사/방배",
                2,
                Schedule(Calendar.getInstance(), SelectMode.SINGLE),
                displayText = "서초/신사/방배"
            )
        )
    )
}
