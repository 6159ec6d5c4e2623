/*
 * Draws the 40dp header row for one group in the category search results. The row can hold a
 * membership logo, a title, an ad icon and a sort button. On screens up to 480dp wide the row
 * fills the width; on wider screens it takes 60% and is centred in a full-width Box. Tapping the
 * ad icon opens a tooltip with the group's detail text. The tooltip's offset comes from the icon's
 * measured position and the popup's own measured width. It closes when a scroll starts, when it
 * dismisses itself, or through its duration.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.modules

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import kr.solvavik.abouthere.common.ui_compose.preview.GCPreviews
import kr.solvavik.abouthere.common.yds.components.tooltip.InstantTooltipPopupWindow
import kr.solvavik.abouthere.common.yds.components.tooltip.ToolTipType
import kr.solvavik.abouthere.common.yds.extension.dpToPx
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.extension.pxToDp
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.foundation.dp500
import kr.solvavik.abouthere.common.yds.foundation.nd0
import kr.solvavik.abouthere.common.yds.foundation.nd100
import kr.solvavik.abouthere.common.yds.foundation.nd16
import kr.solvavik.abouthere.common.yds.foundation.nd32
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.nds92
import kr.solvavik.abouthere.common.yds.foundation.nl16
import kr.solvavik.abouthere.common.yds.foundation.nl56
import kr.solvavik.abouthere.common.yds.foundation.r500
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategorySearchResultUiData

/**
 * isScrollInProgress only matters while the tooltip is open, and onClickSorted is invoked only
 * from the sort button.
 */
@Composable
fun Group(
    uiData: CategorySearchResultUiData.Group? = null,
    isScrollInProgress: Boolean = false,
    onClickSorted: (() -> Unit)? = null
) {
    // With no uiData (the default), nothing is drawn at all.
    uiData ?: return
    // This holds the Configuration, not a Context; its screenWidthDp picks both the row width
    // fraction and the row's start padding.
    val context = LocalConfiguration.current
    // A 411dp-wide phone gets 1f, a full-width row with 20dp start padding; a 600dp tablet gets
    // 0.6f and no start padding.
    val width = if (context.screenWidthDp <= 480) 1f else 0.6f
    // Branch order matters: isNearby wins over isTopBackground, so a nearby group keeps
    // backgroundPrimary even though isTopBackground still switches text and icon colours below.
    val backgroundColor = when {
        uiData.isNearby -> backgroundPrimary
        uiData.isTopBackground -> dp500
        uiData.isBackgroundPrimary -> backgroundPrimary
        else -> nds92
    }
    val logoResId = uiData.membershipLogoRes
    val isVisibleMembershipLogo = uiData.membershipLogoVisible
    // Comparing with true and false means a null isDetail or isAdvertise shows neither ad icon;
    // when isDetail is true and isAdvertise is set, exactly one icon shows.
    val isShowAdvertiseImage  = uiData.isDetail == true && uiData.isAdvertise == true
    val isShowAdvertiseImage2  = uiData.isDetail == true && uiData.isAdvertise == false

    // These states tie the icon taps, the two layout callbacks and the popup together, and survive
    // recomposition through remember.
    var isShowPopup by remember { mutableStateOf(false) }
    // Half the ad icon's measured width, in pixels.
    var advertiseLeft by remember { mutableIntStateOf(0) }
    // The ad icon's left edge in root coordinates, in pixels.
    var advertiseOffsetX by remember { mutableIntStateOf(0) }
    // Half the popup's measured width in pixels; it stays 0 until the popup is first measured.
    var popUpLeft by remember { mutableIntStateOf(0) }
    // Vertical drop of the popup from the Box's top, converted from 36dp to pixels.
    val popUpOffsetY = 36.dpToPx()
    // Worked example: icon at x=300 with width 40 gives advertiseLeft 20, and a 200px-wide popup
    // gives popUpLeft 100. So x = 300 + 20 - 100 = 220, which lines the popup's centre up with the
    // icon's centre.
    val popUpOffset by remember {
        derivedStateOf {
            // Until the popup reports its size, it is placed at the zero offset.
            if (popUpLeft == 0)
                IntOffset.Zero
            else
                IntOffset(
                    x = advertiseOffsetX + advertiseLeft - popUpLeft,
                    y = popUpOffsetY.toInt()
                )
        }
    }

    // Keyed on the scroll flag, so this reruns when scrolling starts or stops; only the start of a
    // scroll closes an open popup.
    LaunchedEffect(isScrollInProgress) {
        if (isScrollInProgress && isShowPopup) isShowPopup = false
    }

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Row(
            modifier = Modifier
                .fillMaxWidth(width)
                .height(40.dp)
                .background(
                    color = backgroundColor
                )
                .padding(
                    start = if (context.screenWidthDp <= 480) 20.dp else 0.dp,
                    end = 0.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Needs both the visibility flag and a resource id; the width is given in pixels and
            // converted, while the height is fixed at 11dp.
            if (isVisibleMembershipLogo && logoResId != null) {
                Image(
                    painter = painterResource(id = logoResId),
                    contentDescription = null,
                    modifier = Modifier
                        .width(uiData.membershipLogoWidth.pxToDp())
                        .height(11.dp)
                )
            }

            // A null or blank title draws no Text at all.
            uiData.title?.run {
                if (this.isNotBlank()) {
                    Text(
                        modifier = Modifier
                            .padding(
                                start = if (uiData.membershipLogoVisible) 3.dp else 0.dp,
                                top = 0.dp,
                                end = 0.dp,
                                bottom = 0.dp
                            ),
                        text = this@run,
                        color = run {
                            if (uiData.isTopBackground) {
                                contentInversePrimary
                            } else nd80
                        },
                        style = Caption1Bold(),
                    )
                }
            }

            // Icon for the advertised case; a tap opens the popup, and each layout pass records
            // where the icon sits for the popup offset.
            if (isShowAdvertiseImage) {
                Image(
                    modifier = Modifier
                        .padding(5.dp)
                        .clickable {
                            isShowPopup = true
                        }
                        .onGloballyPositioned {
                            advertiseLeft = it.size.width / 2
                            advertiseOffsetX = it.positionInRoot().x.toInt()
                        },
                    painter = painterResource(id = kr.solvavik.abouthere.common.ui.R.drawable.icn_ad_type1),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        color = if (uiData.isTopBackground) nl16 else nd32
                    )
                )
            }

            // Same tap and measuring behaviour as the icon above, with the other drawable and
            // tint; both write the same state, which is fine because only one of them can show.
            if (isShowAdvertiseImage2) {
                Image(
                    modifier = Modifier
                        .padding(5.dp)
                        .clickable {
                            isShowPopup = true
                        }
                        .onGloballyPositioned {
                            advertiseLeft = it.size.width / 2
                            advertiseOffsetX = it.positionInRoot().x.toInt()
                        },
                    painter = painterResource(id = kr.solvavik.abouthere.common.ui.R.drawable.icn_ad_type2),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        color = if (uiData.isTopBackground) nl16 else nd16
                    )
                )
            }

            // The weighted spacer takes the leftover width, which pushes the sort button to the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))

            // 정렬버튼
            if (uiData.isSort) {
                // The button has no ripple, and a tap does nothing when no callback was passed.
                Row(
                    modifier = Modifier
                        .background(nd0)
                        .clickableWithoutRipple {
                            onClickSorted?.invoke()
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Image(
                        modifier = Modifier
                            .padding(4.dp)
                            .size(14.dp),
                        painter = painterResource(
                            id = if (uiData.isTopBackground) {
                                kr.solvavik.abouthere.common.ui.R.drawable.icn_align_nl
                            } else kr.solvavik.abouthere.common.ui.R.drawable.icn_align
                        ),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(
                            if (uiData.isTopBackground) nl56 else nd100
                        )
                    )
                    Text(
                        text = "정렬",
                        color = if (uiData.isTopBackground) contentInversePrimary else nd80,
                        style = Caption1SemiBold(),
                    )
                    // A 4dp red dot marks something new. With the 1dp and 15dp spacers the
                    // trailing width totals 20dp, matching the plain 20dp spacer, so the button
                    // keeps the same width either way.
                    if (uiData.isNew) {
                        Spacer(modifier = Modifier.width(1.dp))
                        Box(
                            modifier = Modifier
                                .align(Alignment.Top)
                                .padding(top = 3.dp)
                                .size(4.dp)
                                .clip(CircleShape)
                                .background(r500)
                        )

                        Spacer(modifier = Modifier.width(15.dp))
                    } else {
                        Spacer(modifier = Modifier.width(20.dp))
                    }
                }
            }
        }

        // Needs both detail text and the open flag; a group without detail never shows a popup
        // even if its icon is tapped.
        if (uiData.detail != null && isShowPopup) {
            InstantTooltipPopupWindow(
                modifier = Modifier.onSizeChanged {
                    // Measuring the popup feeds popUpOffset, so its first frame sits at the zero
                    // offset and then moves under the icon.
                    popUpLeft = it.width / 2
                },
                alignment = Alignment.TopStart,
                offset = popUpOffset,
                properties = PopupProperties(),
                type = ToolTipType.None,
                text = uiData.detail,
                textStyle = Caption1SemiBold(),
                showInfo = false,
                isShow = isShowPopup,
                duration = 2500,
                onDismissWindow = {
                    isShowPopup = false
                }
            )
        }

    }
}

/**
 * The preview only wraps an empty theme and renders no Group.
 */
@GCPreviews
@Composable
fun GroupPreview() {
    GCTheme {

    }
}
