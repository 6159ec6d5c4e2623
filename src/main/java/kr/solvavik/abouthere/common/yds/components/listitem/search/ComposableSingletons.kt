package kr.solvavik.abouthere.common.yds.components.listitem.search

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentSetOf
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.anchor_bg
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.nd100
import kr.solvavik.abouthere.common.yds.foundation.naver
import kr.solvavik.abouthere.common.yds.foundation.nds36
import kr.solvavik.abouthere.common.yds.foundation.y400
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold

/**
 * Empty RowScope slot; it draws nothing.
 */
internal val lambda_1: @Composable() (RowScope.() -> Unit) = {

}

internal val lambda_2: @Composable() (RowScope.() -> Unit) = {

}

internal val lambda_3: @Composable() (RowScope.() -> Unit) = {

}

internal val lambda_4: @Composable() (BoxScope.() -> Unit) = {

}

/**
 * Region row: the single keyword "강원" is matched inside the title "강원도". Only leadingContent,
 * trailingContent, highlightTag and inlineTag are left null, so this is the plain one-line layout
 * with a location icon.
 */
internal val lambda_5: @Composable() (() -> Unit) = {
    SearchListItem(
        leadingContent = null,
        trailingContent = null,
        icon = R.drawable.icn_location,
        title = "강원도",
        keywords = persistentSetOf("강원"),
        highlightTag = null,
        inlineTag = null,
        isFirstSearchItem = false,
        style = SearchListItemStyle.SingleLine(),
        contentDescription = null
    )
}

/**
 * The keyword "강" is one character of "강릉", and highlightTag carries the parent region "강원도", so
 * the keyword and the tag are both set on a one-line row.
 */
internal val lambda_6: @Composable() (() -> Unit) = {
    SearchListItem(
        leadingContent = null,
        trailingContent = null,
        icon = R.drawable.icn_location,
        title = "강릉",
        keywords = persistentSetOf("강"),
        highlightTag = "강원도",
        inlineTag = null,
        isFirstSearchItem = false,
        style = SearchListItemStyle.SingleLine(),
        contentDescription = null
    )
}

/**
 * Recent-search row: keywords is null, so the title is not matched against any keyword. The
 * highlightTag is a placeholder date/room/guest summary, inlineTag is a close icon, and TwoLine
 * gives the summary its own line.
 */
internal val lambda_7: @Composable() (() -> Unit) = {
    SearchListItem(
        leadingContent = null,
        trailingContent = null,
        icon = R.drawable.icn_time,
        title = "최근 검색",
        keywords = null,
        highlightTag = "M.D 월 - M.D 화, 객실 1, 성인 2, 아동 0",
        inlineTag = R.drawable.icn_close,
        isFirstSearchItem = false,
        style = SearchListItemStyle.TwoLine(),
        contentDescription = null
    )
}

/**
 * Same recent-search data as lambda_7, but Custom overrides each color, the leading size (30.dp),
 * the tag height (20.dp) and both text styles.
 */
internal val lambda_8: @Composable() (() -> Unit) = {
    SearchListItem(
        leadingContent = null,
        trailingContent = null,
        icon = R.drawable.icn_time,
        title = "JW매리어트호텔",
        keywords = null,
        highlightTag = "M.D 월 - M.D 화, 객실 1, 성인 2, 아동 0",
        inlineTag = R.drawable.icn_close,
        isFirstSearchItem = false,
        style = SearchListItemStyle.Custom(
            containerColor = nds36,
            leadingContentSize = 30.dp,
            iconColor = y400,
            titleColor = naver,
            keywordColor = c850,
            highlightTagColor = nd100,
            highlightTagHeight = 20.dp,
            highlightTagContainerColor = anchor_bg,
            titleTextStyle = Title1Bold(),
            keywordTextStyle = Title2SemiBold()
        ),
        contentDescription = null
    )
}
