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
 * Region row: the single keyword "강원" is matched inside the title "강원도". The secondary text
 * and close icon are left null, so this is the plain one-line layout with a location icon.
 */
internal val lambda_5: @Composable() (() -> Unit) = {
    SearchListItem(
        headerIconResId = R.drawable.icn_location,
        primaryText = "강원도",
        searchTextList = persistentSetOf("강원"),
        secondaryText = null,
        icnCloseResId = null,
        style = SearchListItemStyle.SingleLine()
    )
}

/**
 * The keyword "강" is one character of "강릉", and the secondary text carries the parent region
 * "강원도", so the keyword and the region are both set on a one-line row.
 */
internal val lambda_6: @Composable() (() -> Unit) = {
    SearchListItem(
        headerIconResId = R.drawable.icn_location,
        primaryText = "강릉",
        searchTextList = persistentSetOf("강"),
        secondaryText = "강원도",
        icnCloseResId = null,
        style = SearchListItemStyle.SingleLine()
    )
}

/**
 * Recent-search row: searchTextList is null, so the title is not matched against any keyword. The
 * secondary text is a placeholder date/room/guest summary, the close icon is set, and TwoLine
 * gives the summary its own line.
 */
internal val lambda_7: @Composable() (() -> Unit) = {
    SearchListItem(
        headerIconResId = R.drawable.icn_time,
        primaryText = "최근 검색",
        searchTextList = null,
        secondaryText = "M.D 월 - M.D 화, 객실 1, 성인 2, 아동 0",
        icnCloseResId = R.drawable.icn_close,
        style = SearchListItemStyle.TwoLine()
    )
}

/**
 * Same recent-search data as lambda_7, but Custom overrides each color, the header icon size
 * (30.dp), the close icon size (20.dp) and both text styles.
 */
internal val lambda_8: @Composable() (() -> Unit) = {
    SearchListItem(
        headerIconResId = R.drawable.icn_time,
        primaryText = "JW매리어트호텔",
        searchTextList = null,
        secondaryText = "M.D 월 - M.D 화, 객실 1, 성인 2, 아동 0",
        icnCloseResId = R.drawable.icn_close,
        style = SearchListItemStyle.Custom(
            backgroundColor = nds36,
            headerIconSize = 30.dp,
            headerIconColor = y400,
            primaryTextColor = naver,
            searchTextColor = c850,
            secondaryTextColor = nd100,
            icnCloseSize = 20.dp,
            icnCloseColor = anchor_bg,
            primaryTextStyle = Title1Bold(),
            secondaryTextStyle = Title2SemiBold()
        )
    )
}
