/*
 * Renders a 56dp top bar for a category list, with quick-toggle checkboxes on the left and sort
 * and filter chips on the right. TopNavigationFilterSlot lays the left content and a right-aligned
 * row in one Box, so the two can overlap. CategoryTopNavigationFilter measures the chip group and
 * stores that width as state, then uses it to cap the left row's width, so the checkboxes scroll
 * sideways instead of running under the chips. All checked flags and bullet marks come from the
 * caller, and clicks go back only through the callbacks.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.top

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.common.ui_compose.model.getMembershipColor
import kr.solvavik.abouthere.common.yds.components.chips.ChipStyle
import kr.solvavik.abouthere.common.yds.components.chips.YDSChip
import kr.solvavik.abouthere.common.yds.components.controls.CheckBox
import kr.solvavik.abouthere.common.yds.components.controls.ControlsSize
import kr.solvavik.abouthere.common.yds.custom.lottie.LottieView
import kr.solvavik.abouthere.common.yds.extension.dpToPx
import kr.solvavik.abouthere.common.yds.extension.pxToDp
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundShadeLightRightToLeft
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@Composable
fun CategoryTopNavigationFilter(
    isChecked: Boolean = false,
    membershipFilterChecked: Boolean = false,
    sortText: String = "",
    isSortBullet: Boolean = false,
    isFilterBullet: Boolean = false,
    membershipGrade: MembershipGrade? = null,
    onClickReservationActive: (Boolean) -> Unit = {},
    onClickMembershipActive: (Boolean) -> Unit = {},
    onClickFilter: () -> Unit = {},
    onClickSort: () -> Unit = {}
) {
    // Pixel width of the sort and filter chip group, written by onSizeChanged on the chip row. It
    // starts at 0, so on the first frame the left row may span the whole screen until the
    // measurement changes this state and the bar recomposes.
    var quickFilterAreaWidth by remember { mutableStateOf(0) }
    // The left row's cap is this width converted to pixels, minus the chip width, then converted
    // back to dp. For example, if the conversion uses a density of 2, a 360dp screen is 720px, and
    // 300px of chips leaves 420px, or 210dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    TopNavigationFilterSlot(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(backgroundPrimary),
        left = {
            Row(
                modifier = Modifier
                    .widthIn(
                        max = (screenWidth.dpToPx() - quickFilterAreaWidth).pxToDp()
                    )
                    .horizontalScroll(rememberScrollState())
            ) {
                // The reservation checkbox is always shown, and it has no end padding of its own.
                CheckBox(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = 20.dp),
                    size = ControlsSize.CheckBox.Small,
                    checked = isChecked,
                    onCheckChanged = onClickReservationActive,
                    endContents = {
                        Text(
                            text = "예약가능",
                            style = Body2SemiBold()
                        )
                    }
                )
                // The discount checkbox needs both an animation file and a color, so BASIC, which
                // has no file, never shows it.
                val membershipLottie = membershipGrade?.getLottieJson()
                val membershipColor = membershipGrade?.let { getMembershipColor(it) }
                if (membershipLottie != null && membershipColor != null) {
                    // The 20dp end padding here keeps scrolled content clear of the right edge,
                    // but only when this checkbox is present.
                    CheckBox(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(start = 12.dp, end = 20.dp),
                        size = ControlsSize.CheckBox.Small,
                        checked = membershipFilterChecked,
                        onCheckChanged = onClickMembershipActive,
                        endContents = {
                            LottieView(
                                fileName = membershipLottie,
                                speed = if (membershipFilterChecked) 1f else -1f,
                                isAnimation = membershipFilterChecked
                            )
                            Spacer(modifier = Modifier.width(2.dp))
                            Text(
                                text = "할인",
                                style = Body2SemiBold(),
                                color = membershipColor
                            )
                        }
                    )
                }
            }
        },
        right = {
            Row {
                // This fade strip sits outside the measured chip row, so the left row's cap does
                // not include it. Left content can scroll beneath it, and because the right
                // content is drawn later, the strip draws over that content.
                Box(
                    modifier = Modifier
                        .size(width = 20.dp, height = 32.dp)
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = backgroundShadeLightRightToLeft
                            )
                        )
                )
                // The measured width includes both chips, the 6dp gap and the trailing 20dp
                // spacer.
                Row(modifier = Modifier.onSizeChanged { quickFilterAreaWidth = it.width }) {
                    YDSChip(
                        chipStyle = ChipStyle.Outline,
                        text = "정렬",
                        isBullet = isSortBullet,
                        leftIconResId = R.drawable.icn_switch,
                        onClick = onClickSort
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    YDSChip(
                        chipStyle = ChipStyle.Outline,
                        text = "필터",
                        isBullet = isFilterBullet,
                        leftIconResId = R.drawable.icn_filter,
                        onClick = onClickFilter
                    )
                    Spacer(modifier = Modifier.width(20.dp))
                }
            }
        }
    )
}

/**
 * With all defaults, the membership grade is null, so the preview shows only the reservation
 * checkbox and the two chips.
 */
@YDSPreviews
@Composable
fun TopNavigationFilterPreview() {
    GCTheme {
        CategoryTopNavigationFilter()
    }
}

@Composable
fun TopNavigationFilterSlot(
    modifier: Modifier,
    left: @Composable () -> Unit = {},
    right: @Composable () -> Unit = {}
) {
    // With CenterStart alignment, the left content and the right Row both start at the left edge
    // and are centred vertically.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        // The left content is drawn first, so the right Row is drawn on top of it wherever the two
        // overlap.
        left()
        Row {
            // A weighted child makes the Row fill the Box's maximum width, which pushes the right
            // content to the trailing edge.
            Box(modifier = Modifier.weight(1f))
            right()
        }
    }
}

/**
 * Maps a grade to the Lottie asset file name for the discount checkbox, where null means no
 * discount toggle. The when has no else branch, so any new grade must be given a branch here
 * before the code compiles.
 */
fun MembershipGrade.getLottieJson(): String? {
    return when(this) {
        MembershipGrade.BASIC -> null
        MembershipGrade.ELITE -> "PLP_Elite.json"
        MembershipGrade.ELITE_PLUS -> "PLP_Elite+.json"
        MembershipGrade.BIZ_ELITE -> "PLP_BizElite.json"
        MembershipGrade.BIZ_ELITE_PLUS -> "PLP_BizElite+.json"
    }
}
