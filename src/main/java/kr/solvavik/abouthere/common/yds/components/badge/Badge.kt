package kr.solvavik.abouthere.common.yds.components.badge

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.RoundViewOutline
import kr.solvavik.abouthere.common.yds.extension.getSVGImagePainter
import kr.solvavik.abouthere.common.yds.extension.modifier.applyShape
import kr.solvavik.abouthere.common.yds.foundation.Caption3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentCritical
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.lib.coil.CoilData


@Preview(showBackground = true)
@Composable
fun YDSBadgePreview() {
    GCTheme {
        // isShowBadge defaults to false, so this preview shows no badge; it would read "99+" only
        // if shown.
        BadgeWithIcon(
            number = "888",
        )
    }
}

@Preview(showBackground = true)
@Composable
fun YDSDotBadgePreview() {
    GCTheme {
        DotBadge(
            isShowBadge = false,
            content = {
                Box(modifier = Modifier.applyShape(
                    size = 40.dp,
                    color = contentInversePrimary,))
            }
        )
    }
}

/**
 * ## BadgeWithIcon
 *
 * 1. [number]가 0 이하이면 빈 문자열로 나옵니다.
 * 2. [number]가 [maxNumber]보다 크면 [maxNumber]+로 나옵니다.
 * 3. [isShowBadge]를 true로 해야 [NumberBadge]가 보여집니다.
 * 4. [data]는 [CoilData]로 해당 데이터를 넣으면 해당 컴포넌트안에서 그려줍니다.
 * 5. [imageSize]로 사이즈를 정할수 있으며 단위는 [Dp]로 잡힙니다.
 * 6. [badgeStartPadding]으로 [NumberBadge]의 시작 여백을 정할수 있습니다.
 * 7. [badgeBottomPadding]으로 [NumberBadge]의 하단 여백을 정할수 있습니다.
 * 8. [tint]로 색깔을 정할수 있습니다.
 *
 */
@Composable
fun BadgeWithIcon(
    info: YdsInfo? = YdsInfo.Badge,
    number: String?,
    maxNumber: Int = 99,
    data: CoilData? = null,
    imageSize: Int = 24,
    isShowBadge: Boolean = false,
    badgeStartPadding: Dp = 12.dp,
    badgeBottomPadding: Dp = 12.dp,
    tint: Color? = null,
    onClick: (() -> Unit)? = null,
) {
    val imagePainter 	= getSVGImagePainter(data = data)
    // Keyed on number and maxNumber, so a change to either recomputes the label.
    val badgeCount by remember(number, maxNumber) {mutableStateOf(
        number?.run {
            if (this.toIntOrNull() != null) {
                // Numeric strings are clamped: with the default maxNumber 99, "888" shows "99+",
                // "0" or "-3" shows an empty string, and "42" stays "42".
                if(this.toInt() > maxNumber) "$maxNumber+"
                else if (this.toInt() <= 0) ""
                else this
            } else {
                // Non-numeric text such as "N" passes through unchanged, and a null number stays
                // null, so NumberBadge draws nothing.
                this
            }
        }
    )}

    BadgeSlot(
        content = {
            // A null tint keeps the image's own colours; otherwise every pixel takes the tint
            // colour.
            val newTintColor = if (tint != null) ColorFilter.tint(tint) else null

            // When no painter is returned for data, the slot has no icon and only the badge, if
            // shown, is drawn.
            if (imagePainter != null) {
                Image(
                    painter = imagePainter,
                    contentDescription = null,
                    modifier = Modifier
                        .size(imageSize.dp)
                        .align(Alignment.BottomStart),
                    colorFilter = newTintColor
                )
            }
        },
        onClick = onClick,
        badgeCount = badgeCount,
        badgeStartPadding = badgeStartPadding,
        badgeBottomPadding = badgeBottomPadding,
        isShowBadge = isShowBadge
    )
}

/**
 * ## DotBadge
 *
 * 1. [isShowBadge]를 true로 해야 badge가 visible
 * 2. [badgePosition]는 badge가 어디에 붙을지 정하는 변수입니다.
 * 기본값은 Alignment.TopEnd
 * 3. [modifier]값으로 content에 대하여 background와 paddingValue가 넣을수있으니 참고바랍니다.
 *
 * 4. [badgePadding]으로 badge에 대한 padding 값을 적용 가능합니다.
 *
 */

@Composable
fun DotBadge(
    modifier: Modifier = Modifier,
    info: YdsInfo? = YdsInfo.DotBadge,
    badgePosition: Alignment = Alignment.TopEnd,
    badgePadding: PaddingValues = PaddingValues(0.dp),
    isShowBadge: Boolean = true,
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit = {},
) {
    // checking is clicked.
    val checkingEventListener = modifier.composed {
        // The optional click is applied to the caller's modifier, so the caller's background and
        // padding are kept and the dot falls inside the same touch area.
        if (onClick != null) {
            val interactionSource = remember { MutableInteractionSource() }
            this.clickable(
                indication = null,
                onClick = onClick,
                interactionSource = interactionSource
            )
        } else {
            this
        }
    }

    Box(modifier = checkingEventListener,
        contentAlignment = Alignment.TopStart) {
        content()

        // The 4.dp dot is drawn after content so it overlays it, placed by badgePosition and moved
        // by badgePadding.
        if(isShowBadge) {
            Box(modifier = Modifier
                .align(badgePosition)
                .padding(badgePadding),
                contentAlignment = Alignment.TopStart) {

                Box(modifier = Modifier.applyShape(
                    size = 4.dp,
                    color = contentCritical,
                    type = RoundViewOutline.Circle))
            }
        }
    }
}

/**
 * ## NumberBadge
 *
 * 1. [number]가 null이면 그려지지 않습니다.
 * 2. [number]의 길이가 1일떄 circle badge이고, 그 외에는 round corner badge입니다.
 *
 */
@Composable
fun NumberBadge(
    modifier: Modifier = Modifier,
    info: YdsInfo? = YdsInfo.NumberBadge,
    number: String?
) {
    // Returns before any remember call, so a null number puts nothing in the composition.
    if (number == null) return
    
    // Keyed only on number, so a new modifier passed in with the same number keeps the earlier
    // styling.
    val badgeModifier = remember(number) {
        // Length is measured on the already-formatted label, so "99+" or a one-character text like
        // "N" decides between circle and pill.
        if(number.length == 1) {
            modifier.applyShape(
                size = 16.dp,
                color = contentCritical,
                strokeWidth = 1.dp,
                strokeColor = contentInversePrimary,
                type = RoundViewOutline.Circle,
            )
        } else {
            // The 24.dp radius is more than half the 16.dp height, so the ends are fully round; its
            // width follows the text plus 4.dp horizontal padding.
            modifier.applyShape(
                radius = 24.dp,
                color = contentCritical,
                strokeWidth = 1.dp,
                strokeColor = contentInversePrimary
            ).height(16.dp)
                .padding(horizontal = 4.dp, vertical =  2.dp)
        }
    }
    
    Box(modifier = badgeModifier,
        contentAlignment = Alignment.TopStart) {
        Text(text = number,
            Modifier.align(alignment = Alignment.Center),
        color = contentInversePrimary,
        textAlign = TextAlign.End,
        style = Caption3SemiBold()
        )
    }
}

/**
 * 해당 태그는 [content]안에서 슬롯을 지정하듯이 개발해야합니다.
 * clickable modifier 안에 badge가 나타날경우 touch area가 그대로 적용되는 상태입니다.
 */
@Composable
private fun BadgeSlot(
    badgeCount: String? = null,
    content: @Composable BoxScope.() -> Unit,
    badgeStartPadding: Dp = 12.dp,
    badgeBottomPadding: Dp = 12.dp,
    isShowBadge: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // checking is clicked.
    val checkingEventListener = Modifier.composed {
        // Clicks run without a ripple or other indication; with no onClick the modifier is left
        // unchanged and nothing becomes clickable.
        if (onClick != null) {
            // Remembered inside composed so every place this modifier is used keeps its own
            // interaction source across recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            this.clickable(
                indication = null,
                onClick = onClick,
                interactionSource = interactionSource
            )
        } else {
            this
        }
    }

    Box(modifier = checkingEventListener,
        contentAlignment = Alignment.TopStart) {
        content()
        
        if (isShowBadge) {
            // Drawn after content, so the badge sits on top of the icon and falls inside the same
            // click area.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(start = badgeStartPadding, bottom = badgeBottomPadding),
                contentAlignment = Alignment.TopStart
            ) {
                
                NumberBadge(number = badgeCount)
            }
        }
    }
}
