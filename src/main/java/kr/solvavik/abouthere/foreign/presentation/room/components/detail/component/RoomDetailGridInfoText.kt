/*
 * Renders a titled list of text entries as a bulleted grid for a room detail screen, and can
 * collapse the list after a given count behind a tappable link. RoomDetailGridInfoText draws the
 * title, then passes one InfoText for each visible entry into OverflowGridColumn with the
 * requested column count. InfoText draws a small circular bullet beside the entry text. The
 * expanded flag lives in remembered local state, so tapping the link recomposes the loop with
 * every entry shown. The previews call it with sample lists in one and two columns, with and
 * without a limit and one-line truncation.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.detail.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import kr.solvavik.abouthere.common.ui_compose.custom.layout.OverflowGridColumn
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Body1Bold
import kr.solvavik.abouthere.common.yds.foundation.Body1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.nd24
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Draws nothing at all, not even the title or top spacer, when infoList is empty. columns sets the
 * grid width and also picks InfoText's padding, where any value other than 1 counts as
 * multi-column. A null maxWordCount means no collapsing, and isTextOverflow limits each entry to
 * one line.
 */
@Composable
fun RoomDetailGridInfoText(
    infoList: ImmutableList<String>,
    infoTitle: String,
    columns: Int,
    maxWordCount: Int? = null,
    isTextOverflow: Boolean = false,
) {
    if (infoList.isEmpty()) return

    // Kept only while this composable stays in composition; once set to true nothing here sets it
    // back, so the list stays expanded.
    var isAllWordsVisible by remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = infoTitle,
            modifier = Modifier.padding(vertical = 12.dp),
            color = contentPrimary,
            style = Title2Bold()
        )

        OverflowGridColumn(
            columns = columns
        ) {
            // Loops by index because each entry's fate depends on its position relative to
            // maxWordCount. Example: with 6 entries and maxWordCount 4, the collapsed pass emits
            // entries 0 to 3, the link at index 4, and nothing for index 5. The expanded pass
            // emits all 6. If maxWordCount is at least the list size, the link is never emitted
            // and every entry shows.
            for (i in infoList.indices) {
                val item = infoList[i]
                // maxWordCount 위치에 "모두 보기"를 표시하고, 그 이후 항목은 펼치기 전까지 숨김
                if (!isAllWordsVisible && maxWordCount != null) {
                    // The link is emitted inside the grid content in the slot of the first hidden
                    // entry.
                    if (i == maxWordCount) {
                        Text(
                            text = "...편의시설 모두 보기",
                            modifier = Modifier
                                .clickableWithoutRipple {
                                    // Flipping the state recomposes the loop into the else branch,
                                    // which renders every entry and no longer emits the link.
                                    isAllWordsVisible = true
                                }
                                .padding(top = 6.dp, bottom = 8.dp),
                            color = nd24,
                            style = Body1Bold()
                        )
                    } else if (i < maxWordCount) {
                        InfoText(
                            isMultipleColumn = columns != 1,
                            item = item,
                            isTextOverflow = isTextOverflow
                        )
                    }
                } else {
                    // Reached when the list is expanded or when no limit was given.
                    InfoText(
                        isMultipleColumn = columns != 1,
                        item = item,
                        isTextOverflow = isTextOverflow
                    )
                }
            }
        }
    }
}

/**
 * Single-column preview with no limit, so all six entries show.
 */
@Preview(showBackground = true)
@Composable
fun RoomDetailInfoTextListPreview() {
    GCTheme {
        RoomDetailGridInfoText(
            infoList = listOf(
                "빠른 체크아웃",
                "빈 객실이 있을시 무료로 객실 내 청소 제공",
                "24시간 식사/음료, 스낵 무료 제공",
                "성수기 레이트 체크아웃",
                "얼리 체크인 불가능",
                "공항 이동 서비스 없음"
            ).toImmutableList(),
            "이용 정책",
            1
        )
    }
}

/**
 * Two-column preview with thirteen entries and neither a limit nor truncation.
 */
@YDSPreviews
@Composable
fun RoomDetailInfoTextListTwoColumnPreview() {
    GCTheme {
        RoomDetailGridInfoText(
            infoList = listOf(
                "내 차지(디원 전기차 충전)",
                "수영장",
                "아울렛",
                "면세점",
                "면세점",
                "면세점",
                "면세점",
                "면세점",
                "면세점",
                "면세점",
                "면세점",
                "면세점",
                "하늘정원",
            ).toImmutableList(),
            "호텔 시설",
            2
        )
    }
}

/**
 * Same data as the previous two-column preview, but with isTextOverflow set, so long entries end
 * in an ellipsis on one line.
 */
@YDSPreviews
@Composable
fun RoomDetailInfoTextListTwoColumnOverFlowPreview() {
    GCTheme {
        RoomDetailGridInfoText(
            infoList = listOf(
                "내 차지(디원 전기차 충전)",
                "수영장",
                "아울렛",
                "면세점",
                "면세점",
                "면세점",
                "면세점",
                "면세점",
                "면세점",
                "면세점",
                "면세점",
                "면세점",
                "하늘정원",
            ).toImmutableList(),
            "호텔 시설",
            2,
            isTextOverflow = true
        )
    }
}

/**
 * With maxWordCount 4 on six entries, it shows four entries and then the link; the last entry
 * appears only after a tap.
 */
@Preview(showBackground = true)
@Composable
fun RoomDetailInfoTextListWithMaxWordsPreview() {
    GCTheme {
        RoomDetailGridInfoText(
            infoList = listOf(
                "빠른 체크아웃",
                "빈 객실이 있을시 무료로 객실 내 청소 제공",
                "24시간 식사/음료, 스낵 무료 제공",
                "성수기 레이트 체크아웃",
                "얼리 체크인 불가능",
                "공항 이동 서비스 없음"
            ).toImmutableList(),
            infoTitle = "이용 정책",
            maxWordCount = 4,
            columns = 1

        )
    }
}

/**
 * Two columns with limit 4: it shows four of the thirteen entries plus the link until tapped.
 */
@Preview(showBackground = true)
@Composable
fun RoomDetailInfoTextListTwoColumnWithMaxWordsPreview() {
    GCTheme {
        RoomDetailGridInfoText(
            infoList = listOf(
                "내 차지(디원 전기차 충전)",
                "수영장",
                "아울렛",
                "면세점",
                "면세점",
                "면세점",
                "면세점",
                "면세점",
                "면세점",
                "면세점",
                "면세점",
                "면세점",
                "하늘정원",
            ).toImmutableList(),
            infoTitle = "호텔 시설",
            maxWordCount = 4,
            columns = 2
        )
    }
}

/**
 * Draws one bullet row. Multi-column rows get 7dp of padding above and below, and single-column
 * rows get 2dp on top and 8dp on the bottom.
 */
@Composable
private fun InfoText(
    isMultipleColumn: Boolean,
    item: String,
    isTextOverflow: Boolean,
) {
    Row(
        modifier = Modifier.padding(
            top = if (isMultipleColumn) 7.dp else 2.dp,
            bottom = if (isMultipleColumn) 7.dp else 8.dp
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A 3dp circle offset 9dp from the row top. Because the row aligns to Top, it stays beside
        // the first line when the text wraps.
        Box(
            modifier = Modifier
                .padding(top = 9.dp, start = 3.dp)
                .size(3.dp)
                .clip(CircleShape)
                .background(contentAdditionalSecondary)
        )
        // Without isTextOverflow, maxLines is unbounded, so the text wraps fully and Clip only
        // applies at the layout bounds. With it, the text is one line ending in an ellipsis.
        Text(
            text = item,
            modifier = Modifier.padding(start = 10.dp, end = 1.dp),
            color = contentTertiary,
            style = Body1LeadingRegular(),
            overflow = if (isTextOverflow) TextOverflow.Ellipsis else TextOverflow.Clip,
            maxLines = if (isTextOverflow) 1 else Int.MAX_VALUE
        )
    }
}
