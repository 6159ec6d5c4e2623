/*
 * Draws one 40dp group header row in the building search results from a
 * SearchSellerCardUiData.Group, showing an optional membership logo, a title, an ad-info icon and
 * a sort control. Tapping the ad icon raises a timed tooltip holding the group's detail text. The
 * icon's position and half-width and the tooltip's half-width are stored in remembered state as
 * they are laid out, and the tooltip offset is recomputed from them. Sort taps are forwarded to
 * the supplied OnClick contract.
 */
package kr.solvavik.abouthere.search.presentation.result.building.modules

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.preview.GCPreviews
import kr.solvavik.abouthere.common.yds.components.tooltip.InstantTooltipPopupWindow
import kr.solvavik.abouthere.common.yds.components.tooltip.ToolTipType
import kr.solvavik.abouthere.common.yds.extension.dpToPx
import kr.solvavik.abouthere.common.yds.extension.pxToDp
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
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
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData
import kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeContract

@Composable
fun Group(
    uiData: SearchSellerCardUiData.Group? = null,
    onClick: SearchBuildingListComposeContract.OnClick,
) {
    // A null uiData renders nothing, so callers can pass an absent group without checking first.
    uiData ?: return
    // Above 480dp of screen width the row is 60% of the width and centered with no start padding;
    // otherwise it spans the full width with 20dp start padding. For example, a 600dp screen gives
    // a 360dp row.
    val isPhone = LocalConfiguration.current.screenWidthDp > 480
    val maxWidthPercent = if (isPhone) 0.6f else 1f
    val isShowPopup = remember { mutableStateOf(false) }
    val offsetX = remember { mutableIntStateOf(0) }
    // Root x position of whichever ad icon was last laid out; with offsetX it gives the icon's
    // center.
    val offsetXAdvertise = remember { mutableIntStateOf(0) }
    // Half of the tooltip's measured width; it stays 0 until the popup is first laid out.
    val offsetXPopup = remember { mutableIntStateOf(0) }
    val topBG = uiData.isTopBackground
    val desc = uiData.detail
    val membershipLogoRes = uiData.membershipLogoRes

    // Comparing with true means a false or null flag hides the icon. The two conditions need
    // opposite isAdvertise values, so at most one ad icon shows.
    val adType1Show = uiData.isDetail == true && uiData.isAdvertise == true
    val adType2Show = uiData.isDetail == true && uiData.isAdvertise == false

    // Branch order sets priority: a nearby group gets backgroundPrimary even when isTopBackground
    // is also set.
    val backgroundColor = when {
        uiData.isNearby -> backgroundPrimary
        uiData.isTopBackground -> dp500
        uiData.isBackgroundPrimary -> backgroundPrimary
        else -> nds92
    }

    // On the top background both ad icons share nl16; elsewhere type 1 is nd32 and type 2 is nd16.
    val adType1Tint = when {
        topBG -> nl16
        else -> nd32
    }

    val adType2Tint = when {
        topBG -> nl16
        else -> nd16
    }

    // The Box centers the row whenever maxWidthPercent makes it narrower than the screen.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {

        Row(
            modifier = Modifier
                .fillMaxWidth(maxWidthPercent)
                .height(40.dp)
                .background(backgroundColor)
                .padding(start = if (isPhone) 0.dp else 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The logo needs both the visibility flag and a resource; its width comes from a pixel
            // value run through pxToDp, while its height is fixed at 11dp.
            if (uiData.membershipLogoVisible && membershipLogoRes != null) {
                Image(
                    painter = painterResource(membershipLogoRes),
                    contentDescription = null,
                    modifier = Modifier
                        .width(pxToDp(uiData.membershipLogoWidth))
                        .height(11.dp),
                )
            }

            // A null or blank title is skipped. Its 3dp start gap depends only on
            // membershipLogoVisible, even when no logo resource is drawn.
            uiData.title?.let {
                if (it.isNotBlank()) {
                    Text(
                        text = it,
                        color = if (topBG) contentInversePrimary else nd80,
                        style = Caption1Bold(),
                        modifier = Modifier.padding(start = if (uiData.membershipLogoVisible) 3.dp else 0.dp)
                    )
                }
            }

            // onGloballyPositioned comes after padding(5.dp) in the chain, so it reports the
            // image's own bounds inside the padding. That keeps the tooltip centered on the icon
            // itself.
            if (adType1Show) {
                Image(
                    painter = painterResource(R.drawable.icn_ad_type1),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(adType1Tint),
                    modifier = Modifier
                        .padding(5.dp)
                        .clickable {
                            isShowPopup.value = true
                        }
                        .onGloballyPositioned {
                            offsetX.intValue = it.size.width / 2
                            offsetXAdvertise.intValue = it.positionInRoot().x.toInt()
                        }
                )
            }

            // Same behavior as the type 1 icon. It writes the same shared offset state, which
            // works only because the two icons never show together.
            if (adType2Show) {
                Image(
                    painter = painterResource(R.drawable.icn_ad_type2),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(adType2Tint),
                    modifier = Modifier
                        .padding(5.dp)
                        .clickable {
                            isShowPopup.value = true
                        }
                        .onGloballyPositioned {
                            offsetX.intValue = it.size.width / 2
                            offsetXAdvertise.intValue = it.positionInRoot().x.toInt()
                        }
                )
            }

            // The weighted spacer takes all leftover width and pushes the sort control to the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))

            if (uiData.isSort) {
                Row(
                    modifier = Modifier
                        .background(nd0)
                        .clickableWithoutRipple {
                            // Sorting is not handled here; it is delegated to the contract's
                            // sort().
                            onClick.sort()
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // On the top background both the drawable and its tint switch to the light
                    // variants.
                    Image(
                        painter = painterResource(
                            when {
                                topBG -> R.drawable.icn_align_nl
                                else -> R.drawable.icn_align
                            }
                        ),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(
                            when {
                                topBG -> nl56
                                else -> nd100
                            }
                        ),
                        modifier = Modifier
                            .padding(4.dp)
                            .size(14.dp)
                    )

                    Text(
                        color = if (topBG) contentInversePrimary else nd80,
                        text = "정렬",
                        style = Caption1SemiBold()
                    )

                    // With the 4dp red dot, the spacing is 1 + 4 + 15 = 20dp. That matches the
                    // 20dp spacer without it, so the label does not shift when the dot appears.
                    if(uiData.isNew) {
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

        // The tooltip is composed only when there is detail text. An icon tap with a null detail
        // sets the flag, but nothing appears.
        if (desc != null) {
            // Centers the tooltip horizontally over the tapped ad icon
            val p = IntOffset(
                x = offsetXAdvertise.intValue + offsetX.intValue - offsetXPopup.intValue,
                y = dpToPx(36).toInt()
            )

            // Visibility follows isShowPopup. onDismissWindow clears it after the duration ends,
            // so a later tap can show the tooltip again.
            InstantTooltipPopupWindow(
                modifier = Modifier.onGloballyPositioned {
                    // Measuring the popup writes state that the offset reads. Once the real width
                    // is known, this causes a recomposition that re-centers the tooltip.
                    offsetXPopup.intValue = it.size.width / 2
                },
                alignment = Alignment.TopStart,
                offset = p,
                properties = PopupProperties(),
                type = ToolTipType.None,
                text = desc,
                textStyle = Caption1SemiBold(),
                isShow = isShowPopup.value,
                duration = 2500L,
                onDismissWindow = { isShowPopup.value = false }
            )
        }
    }
    
}

@GCPreviews
@Composable
fun GroupPreview() {
    GCTheme {

    }
}
