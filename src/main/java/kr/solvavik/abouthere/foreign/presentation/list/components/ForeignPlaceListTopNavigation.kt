/*
 * Draws the top bar of a foreign place list screen: a back icon on the left and a rounded box on
 * the right that shows the destination name and a one-line trip summary. The summary is built from
 * the schedule and headcount, and it is rebuilt only when the data object changes. Each click
 * handler is attached only when it is supplied, so a missing callback leaves that area inert. A
 * null data value makes the composable emit nothing at all. A preview renders it with sample data
 * inside the app theme.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.common.yds.foundation.color_text_dark_primary
import kr.solvavik.abouthere.common.yds.foundation.color_text_dark_secondary
import kr.solvavik.abouthere.common.yds.foundation.nd40
import kr.solvavik.abouthere.common.yds.foundation.radius8
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Body2Medium
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase

@Composable
fun ForeignPlaceListTopNavigation(
    modifier: Modifier = Modifier,
    data: ForeignPlaceListTopNavigationUiData? = null,
    onClickBack: (() -> Unit)? = null,
    onClickSearchBox: (() -> Unit)? = null,
) {
    // With no data the function returns before emitting any layout, so the parent reserves no
    // space for the bar.
    if (data == null) return

    // Keyed on data, so the summary is rebuilt only when a different or unequal data object
    // arrives. The state is never written to afterwards. When either schedule or countInfo is
    // null, the summary is an empty string and the second Text shows nothing.
    val summaryText by remember(data) {
        val schedule = data.schedule
        val countInfo = data.countInfo
        if (schedule != null && countInfo != null) {
            mutableStateOf(
                buildString {
                    // The full date text from the use case is followed by a space. For example,
                    // with betweenDay 3, adultCount 2 and childCount 0, the result reads as the
                    // date text followed by "3박·성인2명".
                    append(ForeignScheduleInfoUseCase.convertDateFullText(schedule) + " ")
                    append("${schedule.betweenDay}박·")
                    append("성인${countInfo.adultCount}명")
                    // The child segment is added only for a positive count. With childCount 1, the
                    // earlier example gains " 아동1명", and a count of zero leaves it out.
                    if (countInfo.childCount > 0) {
                        append(" 아동${countInfo.childCount}명")
                    }
                }
            )
        } else {
            mutableStateOf("")
        }
    }

    // IntrinsicSize.Min sets the row height to its tallest child's intrinsic height. This lets the
    // search box's fillMaxHeight stretch to match the back button area instead of filling all
    // available height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(backgroundPrimary),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // 왼쪽 back 버튼
        Box(
            modifier = Modifier
                .padding(vertical = 9.dp)
                .then(
                    if (onClickBack != null) {
                        // Clicks are handled only when onClickBack is given. Otherwise the plain
                        // Modifier adds no click handling to the back area.
                        Modifier.clickableWithoutRipple {
                            onClickBack()
                        }
                    } else {
                        Modifier
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The padded icon is the whole visible tap target, and it is tinted with the secondary
            // dark text color.
            Image(
                painter = painterResource(id = R.drawable.icn_yds_back),
                contentDescription = "backIcon",
                modifier = Modifier.padding(horizontal = 18.dp, vertical = 10.dp),
                colorFilter = ColorFilter.tint(color_text_dark_secondary)
            )
        }

        // 오른쪽 searchBox + 지역명(장소명)과 일정 요약
        Box(
            modifier = Modifier
                .padding(top = 9.dp, end = 20.dp, bottom = 9.dp)
                .fillMaxWidth()
                .fillMaxHeight()
                .weight(1f)
                .clip(shape = RoundedCornerShape(radius8))
                .background(backgroundSecondary)
                .then(
                    if (onClickSearchBox != null) {
                        // The entire rounded box, padding area included, acts as the search
                        // trigger whenever onClickSearchBox is supplied.
                        Modifier.clickableWithoutRipple {
                            onClickSearchBox()
                        }
                    } else {
                        Modifier
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(horizontal = 18.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null destination shows as empty. Neither Text has a weight, so the Row
                // measures this one first, and a long destination can leave little width for the
                // summary.
                Text(
                    text = data.destination ?: "",
                    color = color_text_dark_primary,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = Body2Bold()
                )
                // The summary is also limited to one ellipsized line, starting 6dp after the
                // destination.
                Text(
                    text = summaryText,
                    modifier = Modifier.padding(start = 6.dp),
                    color = nd40,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = Body2Medium()
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewForeignPlaceListTopNavigation() {
    // The summary text here depends on the defaults of Schedule().
    val uiData = ForeignPlaceListTopNavigationUiData(
        destination = "도쿄",
        schedule = Schedule(),
        countInfo = CountInfo(1, 2, 2)
    )

    // GCTheme wraps the call so the preview draws inside the app's theme.
    GCTheme {
        ForeignPlaceListTopNavigation(data = uiData)
    }
}
