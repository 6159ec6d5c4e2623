/*
 * Renders a full-screen panel for changing the search conditions of a foreign place list. It shows
 * a close bar, three tappable summary rows for destination, schedule and guest counts, a confirm
 * button, and an empty clickable area filling the rest of the screen. All values come from one
 * nullable ForeignPlaceListReSearchUiData, and every tap is passed out through an optional
 * callback, so the panel keeps no state of its own except a remembered count summary string.
 * SearchInfoItem draws each summary row, and a null callback leaves its target with no click
 * handler at all.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.topnavigation.TopNavigation
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.common.yds.foundation.buttonPrimary
import kr.solvavik.abouthere.common.yds.foundation.color_action_dark_secondary
import kr.solvavik.abouthere.common.yds.foundation.color_text_dark_primary
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.foundation.nd24
import kr.solvavik.abouthere.common.yds.foundation.nd40
import kr.solvavik.abouthere.common.yds.foundation.radius10
import kr.solvavik.abouthere.common.yds.foundation.radius8

/**
 * Stateless: the caller owns the conditions, handles each callback and recomposes with new uiData.
 * Any callback left null makes its element inert rather than failing.
 */
@Composable
fun ForeignPlaceListReSearch(
    modifier: Modifier = Modifier,
    uiData: ForeignPlaceListReSearchUiData? = null,
    onClickClose: (() -> Unit)? = null,
    onClickDestination: (() -> Unit)? = null,
    onClickSchedule: (() -> Unit)? = null,
    onClickCountInfo: (() -> Unit)? = null,
    onClickSearch: (() -> Unit)? = null,
    onClickOutside: (() -> Unit)? = null,
) {
    // Returns before any composable call, so null data draws nothing at all, not even the top bar
    // or background.
    if (uiData == null) return

    // Rebuilt whenever countInfo changes
    val countInfoText by remember(uiData.countInfo) {
        mutableStateOf(
            uiData.countInfo?.let {
                // With roomCount 1, adultCount 2 and childCount 0 the result is "객실 1, 성인 2". With
                // childCount 2 it becomes "객실 1, 성인 2, 아동 2". A null countInfo yields an empty
                // string.
                StringBuilder().apply {
                    append("객실 ${it.roomCount}, ")
                    append("성인 ${it.adultCount}")
                    // The child segment appears only for counts above zero, so zero or negative
                    // counts drop it and the leading comma with it.
                    if (it.childCount > 0) append(", 아동 ${it.childCount}")
                }.toString()
            } ?: ""
        )
    }

    // The padding values that Scaffold passes in are applied to the inner column, so the content
    // starts below the top navigation bar instead of under it.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        containerColor = nd40,
        topBar = {
            TopNavigation(
                title = stringResource(kr.solvavik.abouthere.common.ui.R.string.foreign_change_search_condition),
                leftIconResId = R.drawable.icn_yds_close,
                leftIconColor = color_action_dark_secondary,
                onBack = {
                    onClickClose?.invoke()
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top
        ) {
            // Only this panel gets backgroundPrimary. The area below keeps the scaffold's nd40
            // colour, which sets the panel apart visually.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundPrimary)
                    .padding(horizontal = 18.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // A null destination still renders the row and its click target, just with blank
                // text.
                SearchInfoItem(
                    leftIconResId = R.drawable.icn_yds_location,
                    text = uiData.destination ?: "",
                    onClick = onClickDestination
                )

                // Recomputed on every recomposition rather than remembered. stringResource must be
                // called during composition, so the formatting runs inside the let. A null end
                // passes 0L to the formatter instead of omitting the second date.
                val scheduleText = uiData.schedule?.let {
                    val dateFormatter = DateUtils.M_D_E_
                    stringResource(
                        kr.solvavik.abouthere.common.ui.R.string.date_format_hyphen,
                        dateFormatter.print(it.start.timeInMillis),
                        dateFormatter.print(it.end?.timeInMillis ?: 0L)
                    )
                } ?: ""

                // The 12.dp top padding goes on the caller's modifier and is applied before
                // SearchInfoItem's own size, so it adds space between rows without shrinking the
                // 48.dp row.
                SearchInfoItem(
                    modifier = Modifier.padding(top = 12.dp),
                    leftIconResId = R.drawable.icn_yds_calendar,
                    text = scheduleText,
                    onClick = onClickSchedule
                )

                SearchInfoItem(
                    modifier = Modifier.padding(top = 12.dp),
                    leftIconResId = R.drawable.icn_yds_person,
                    text = countInfoText,
                    onClick = onClickCountInfo
                )

                // Clip comes before background so the fill gets rounded corners, since reversing
                // them would paint a square fill. The click modifier comes last so its hit area is
                // the clipped 48.dp box.
                Box(
                    modifier = Modifier
                        .padding(vertical = 20.dp)
                        .fillMaxWidth()
                        .height(48.dp)
                        .clip(RoundedCornerShape(radius10))
                        .background(buttonPrimary)
                        .then(
                            if (onClickSearch != null) {
                                Modifier.clickableWithoutRipple { onClickSearch() }
                            } else {
                                Modifier
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The label uses contentInversePrimary so it contrasts with the buttonPrimary
                    // fill behind it.
                    Text(
                        text = stringResource(kr.solvavik.abouthere.common.ui.R.string.foreign_building_list_filter_confirm),
                        color = contentInversePrimary,
                        style = Title2Bold(),
                    )
                }
            }
            // weight(1f) makes this Box take all the height left in the column after the panel.
            // Taps on that leftover area go to onClickOutside only when a callback is given.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .then(
                        if (onClickOutside != null) {
                            Modifier.clickableWithoutRipple { onClickOutside() }
                        } else {
                            Modifier
                        }
                    )
            )

        }
    }
}

/**
 * Preview with sample Tokyo data and no callbacks, so nothing in it responds to taps.
 */
@Preview
@Composable
private fun PreviewForeignPlaceListReSearch() {

    val data = ForeignPlaceListReSearchUiData(
        "도쿄",
        Schedule(),
        CountInfo(1, 2, 2)
    )

    GCTheme {
        ForeignPlaceListReSearch(
            uiData = data
        )
    }
}

/**
 * Draws one fixed-height summary row. Both the icon and the text are optional, and the row becomes
 * clickable only when onClick is non-null.
 */
@Composable
internal fun SearchInfoItem(
    modifier: Modifier = Modifier,
    leftIconResId: Int?,
    text: String?,
    onClick: (() -> Unit)? = null
) {

    // A Surface provides the rounded backgroundSecondary shape. The click modifier is chained
    // after the size modifiers so the whole 48.dp row is tappable.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .then(
                if (onClick != null) {
                    Modifier.clickableWithoutRipple { onClick() }
                } else {
                    Modifier
                }
            ),
        shape = RoundedCornerShape(radius8),
        color = backgroundSecondary
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // With a null id no icon is drawn, but the text keeps its 10.dp start padding, so text
            // in icon-less rows is indented less than in rows with an icon.
            leftIconResId?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = "leftIcon",
                    colorFilter = ColorFilter.tint(nd24)
                )
            }

            // weight(1f) gives the text all remaining row width, so long values are cut with an
            // ellipsis at the row edge on a single line.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(
                        start = 10.dp
                    ),
                text = text ?: "",
                style = Title2SemiBold(),
                color = color_text_dark_primary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
@Preview
private fun PreviewSearchInfoItem() {

    GCTheme {

    }
}
