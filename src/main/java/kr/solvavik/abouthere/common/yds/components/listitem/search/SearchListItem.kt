/*
 * Draws one search-list row with a tinted header icon, a single-line primary text with highlighted
 * search terms, an optional secondary line, an optional close icon and an optional bottom divider.
 * SearchListItem builds each piece as a slot lambda and passes them to SearchListItemSlot, which
 * lays out left, center and right in a vertically centered Row and then draws the divider in the
 * surrounding Box. Padding and the second line both depend on whether secondaryText is blank.
 * Colors, sizes and text styles are read from the SearchListItemStyle argument, and the preview
 * composables run sample data through the same function.
 */
package kr.solvavik.abouthere.common.yds.components.listitem.search

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentHashSet
import kotlinx.collections.immutable.toPersistentList

import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.divider.YDSDivider
import kr.solvavik.abouthere.common.yds.extension.annotatedStringWithAccentStyle
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.model.YdsInfo

@Composable
fun SearchListItemPreview() {
    GCTheme {
        // Holds preview input only. searchTextList is a plain Set here and becomes a persistent
        // hash set at the call, because SearchListItem takes an ImmutableSet.
        data class SearchListItemPreviewData(
            val headerIconResId: Int,
            val primaryText: String,
            val searchTextList: Set<String>? = null,
            val secondaryText: String? = null
        )
        // The entries cover four cases: no highlight, a highlight with a secondary line, a
        // highlight with no secondary line, and a highlight at the start of the text. Two entries
        // pass overlapping terms, where one term is a prefix of the other.
        val previewData = listOf(
            SearchListItemPreviewData(
                headerIconResId = R.drawable.icon_preview_search,
                primaryText = "여수 ABC GC 호텔"
            ),
            SearchListItemPreviewData(
                headerIconResId = R.drawable.icon_preview_search,
                primaryText = "여수 ",
                searchTextList = setOf("키워","키워드"),
                secondaryText = "전남 여수시 돌산읍"
            ),
            SearchListItemPreviewData(
                headerIconResId = R.drawable.icon_preview_search,
                primaryText = "여수 ABC 키워드 호텔",
                searchTextList = setOf("키워","키워드"),
            ),
            SearchListItemPreviewData(
                headerIconResId = R.drawable.icon_preview_search,
                primaryText = "키워 ",
                searchTextList = setOf("키워","키워드"),
                secondaryText = "전남 여수시 돌산읍"
            )
        )
        Column {
            /**
             * Each row gets a close icon but no onClickClose, so the icon is drawn but does not
             * respond to taps.
             */
            previewData.onEach { preview ->
                SearchListItem(
                    headerIconResId = preview.headerIconResId,
                    primaryText = preview.primaryText,
                    searchTextList = preview.searchTextList?.toPersistentHashSet(),
                    icnCloseResId = R.drawable.icon_preview_upload,
                    secondaryText = preview.secondaryText,
                    style = SearchListItemStyle.TwoLine()
                )
            }
        }
    }
}

@Composable
fun SearchListItemPreview_2() {
    GCTheme {
        // Hides the divider and shows a close icon with no click handler.
        SearchListItem(
            headerIconResId = R.drawable.icon_preview_search,
            primaryText = "여수 내머니",
            isShowDivider = false,
            icnCloseResId = R.drawable.ic_close_32,
            style = SearchListItemStyle.TwoLine()
        )
    }
}

@Composable
fun SearchListItemPreview_3() {
    GCTheme {
        // The primary line is limited to one line by maxLines = 1, whatever the text says about
        // two lines.
        SearchListItem(
            headerIconResId = R.drawable.icon_preview_search,
            primaryText = "여수 관련 최근 검색어 안내 문구가 여기에 노출됩니다. 두줄 안에서만 노출되고 뒷 부부은 생략",
            secondaryText = "가상시 예시구 샘플로 12"
        )
    }
}


@Composable
fun SearchListItemPreview_4() {
    GCTheme {
        SearchListItem(
            headerIconResId = R.drawable.icon_preview_search,
            primaryText = "돌산공원 관련 최근 검색어 안내 문구가 여기에 노출됩니다. 두줄 안에서만 노출되고 뒷 부부은 생략",
            secondaryText = "가상시 예시구 샘플로 12"
        )
    }
}

/**
 * A null searchTextList gives an empty accent list, so nothing is highlighted. A null
 * icnCloseResId leaves the right slot empty. onClickClose is used only when a close icon is
 * present.
 */
@Composable
fun SearchListItem(
    modifier: Modifier = Modifier,
    info: YdsInfo = YdsInfo.ListSearch,
    headerIconResId: Int,
    primaryText: String,
    searchTextList: ImmutableSet<String>? = null,
    secondaryText: String? = null,
    icnCloseResId: Int? = null,
    isShowDivider: Boolean = true,
    style: SearchListItemStyle = SearchListItemStyle.TwoLine(),
    onClickClose: (() -> Unit)? = null,
){
    // Vertical padding depends on whether there is a second line. With secondaryText, the row has
    // 10dp top, 12dp bottom and 0dp around the column, which is 22dp plus two lines and a 2dp gap.
    // Without it, the row has 10dp top, 10dp bottom and 10dp above and below the column, which is
    // 40dp around a single line.
    SearchListItemSlot(
        modifier = modifier
            .background(style.backgroundColor)
            .padding(
                top = 10.dp,
                bottom = if (secondaryText.isNullOrBlank().not()){
                    12.dp
                }else{
                    10.dp
                }
            ),
        left = {
            Image(
                painter = painterResource(headerIconResId),
                contentDescription = "YDSListSearchHeaderIcon",
                modifier = Modifier
                    .size(style.headerIconSize),
                colorFilter = ColorFilter.tint(style.headerIconColor)
            )
            Spacer(modifier = Modifier.width(12.dp))
        },
        center = {
            Column (
                modifier = Modifier
                    .padding(
                        vertical = if (secondaryText.isNullOrBlank().not()){
                            0.dp
                        }else{
                            10.dp
                        }
                    )
                    .weight(1f)
            ){
                // Each search term is paired with a SpanStyle in searchTextColor for
                // annotatedStringWithAccentStyle. primaryTextColor is the base color for the rest
                // of the text.
                Text(
                    text = primaryText.annotatedStringWithAccentStyle(
                        searchTextList
                            ?.map { it to SpanStyle(color = style.searchTextColor) }
                            ?.toPersistentList()
                            ?: persistentListOf()
                    ),
                    color = style.primaryTextColor,
                    maxLines = 1,
                    style = style.getPrimaryTextStyle()
                )

                if (!secondaryText.isNullOrBlank()) {
                    Spacer(modifier = Modifier.height(2.dp))
                    // The secondary text sets no maxLines, so long text can wrap onto more lines.
                    Text(
                        text = secondaryText,
                        color = style.secondaryTextColor,
                        style = style.getSecondaryTextStyle()
                    )
                }
            }
        },
        right = {
            if (icnCloseResId != null) {
                // The padding comes before size and the click modifier, so the click area is only
                // the icnCloseSize square. For example, a 24dp icon takes up 52dp by 52dp of
                // layout, but only the inner 24dp square is clickable.
                Image(
                    painter = painterResource(icnCloseResId),
                    contentDescription = "YDSListSearchCloseIcon",
                    modifier = Modifier
                        .padding(
                            start = 12.dp,
                            top = 14.dp,
                            end = 16.dp,
                            bottom = 14.dp,
                        )
                        .size(style.icnCloseSize)
                        .then(
                            if (onClickClose != null) {
                                // The icon is clickable only when a handler is given. Otherwise
                                // the plain Modifier leaves it inert.
                                Modifier.clickableWithoutRipple(onClick = { onClickClose() })
                            } else {
                                Modifier
                            }
                        ),
                    colorFilter = ColorFilter.tint(style.icnCloseColor)
                )
            }
        },
        divider = {
            if (isShowDivider) {
                // The start inset is headerIconSize + 12dp, which equals the width of the left
                // slot. For a 24dp icon that is 36dp, so the line starts under the text column.
                // BottomCenter alignment places it on the row's bottom edge.
                YDSDivider(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(
                            start = style.headerIconSize + 12.dp
                        ),
                    style = DividerStyle.SmallPrimary()
                )
            }
        }
    )

}

/**
 * Lays out the left, center and right slots in a row and draws the divider slot on top of it.
 */
@Composable
fun SearchListItemSlot(
    modifier: Modifier = Modifier,
    left: @Composable RowScope.() -> Unit = {},
    center: @Composable RowScope.() -> Unit = {},
    right: @Composable RowScope.() -> Unit = {},
    divider: @Composable BoxScope.() -> Unit = {}
) {
    // The caller's modifier goes on the Row, not the Box, so background and padding belong to the
    // row and the Box sizes to fit it. The divider comes after the Row, so it is drawn on top of
    // the row.
    Box {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The call order sets the left-to-right placement of the slots.
            left()
            center()
            right()
        }
        divider()
    }
}
