/*
 * Renders a map-based place list's top bar: a back button on the left, and in the center the
 * destination above a one-line subtitle of stay dates and guest total, with an empty right slot.
 * Nothing at all is drawn while uiData is null. The subtitle is assembled only from the fields
 * that are present, and a back tap is forwarded to onClickBack when one is supplied. A preview
 * feeds it sample data whose dates come from a default Schedule.
 */
package kr.solvavik.abouthere.foreign.presentation.map.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.topnavigation.TopNavigationSlot
import kr.solvavik.abouthere.common.yds.foundation.Body2Medium
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.color_text_dark_primary
import kr.solvavik.abouthere.common.yds.foundation.nd56
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListMapUiData

/**
 * Stateless bar: all content comes from uiData, and the back action is the only event it emits.
 */
@Composable
fun ForeignPlaceListMapTopNavigation(
    modifier: Modifier = Modifier,
    uiData: ForeignPlaceListMapUiData.TopNavigation? = null,
    onClickBack: (() -> Unit)? = null,
) {
    // A null uiData emits no layout at all, so the bar takes no height rather than showing an
    // empty 56dp strip.
    uiData?.let{
        // Date range and total guest count, shown under the destination
        val subTitle = buildString {
            // Both dates are required; if either millis value is null, the whole date part is
            // omitted.
            if (uiData.startTimeInMillis != null && uiData.endTimeInMillis != null) {
                // Both endpoints are formatted with the same DateUtils.M_D_E printer and then
                // joined by the R.string.date_format_hyphen resource.
                append(
                    stringResource(
                        id = R.string.date_format_hyphen,
                        DateUtils.M_D_E.print(uiData.startTimeInMillis),
                        DateUtils.M_D_E.print(uiData.endTimeInMillis),
                    )
                )
            }

            // The guest part appears only when both counts are known; for example, 2 adults and 1
            // child give ", 3명".
            if(uiData.adultCount != null && uiData.childCount != null) {
                append(", ${(uiData.adultCount + uiData.childCount)}명")
            }
        }

        // The bar is 56dp tall on the nl100 background with 18dp side padding, and the slot
        // composable places the three lambdas.
        TopNavigationSlot(
            modifier = modifier
                .height(56.dp)
                .fillMaxWidth()
                .background(nl100)
                .padding(start = 18.dp, end = 18.dp),
            left = {
                IconButton(
                    onClick = { onClickBack?.invoke() },
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(end = 40.dp)
                        .size(20.dp)
                        .indication(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false)
                        )
                ){
                    // The arrow sits inside a 20dp IconButton whose unbounded ripple can spread
                    // past that size.
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = "icon"
                    )
                }
            },
            center = {
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .padding(start = 8.dp, end = 8.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // A null destination renders as empty text; long names are cut to one
                    // ellipsized line.
                    Text(
                        text = uiData.destination ?: "",
                        color = color_text_dark_primary,
                        style = Body2Medium(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    // An empty subtitle still renders this Text with its 2dp top padding.
                    Text(
                        modifier = Modifier.padding(top = 2.dp),
                        text = subTitle,
                        color = nd56,
                        style = Caption1Regular(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            },
            right = {}
        )
    }
}

/**
 * Design-time preview only; it has no back callback, so tapping does nothing.
 */
@Preview
@Composable
fun ForeignPlaceListMapTopNavigationPreview(){
    // Schedule's end is nullable, and when it is null the preview's subtitle shows no dates.
    val schedule = Schedule()
    val uiData = ForeignPlaceListMapUiData.TopNavigation(
        destination = "도쿄",
        startTimeInMillis = schedule.start.timeInMillis,
        endTimeInMillis = schedule.end?.timeInMillis,
        adultCount = 2,
        childCount = 2
    )
    // GCTheme wraps the bar so that theme-provided values resolve in the preview.
    GCTheme {
        ForeignPlaceListMapTopNavigation(
            uiData = uiData
        )
    }
}
