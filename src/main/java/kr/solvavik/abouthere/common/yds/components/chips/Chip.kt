package kr.solvavik.abouthere.common.yds.components.chips

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Body2Medium
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentCritical
import kr.solvavik.abouthere.common.yds.foundation.nl0

/**
 * 슬롯 기반으로 동작하는 Chip Layout입니다.
 *
 * - chip은 [chipStyle]의 상태(색/크기)에 따라 시각적 결과가 결정됩니다.
 * - 좌측 아이콘, 텍스트, 우측 아이콘을 [ChipSlot]의 각 슬롯에 배치합니다.
 *
 * @param modifier Chip에 적용할 외부 Modifier.
 * @param chipStyle Chip 시각 상태를 정의하는 스타일 객체. 기본 상태는 [ChipStyle.default] 입니다.
 * @param text Chip의 주요 텍스트. 왼쪽 아이콘/오른쪽 아이콘의 유무와는 독립적으로 렌더링됩니다.
 * @param textStyle 텍스트에 적용할 [TextStyle].
 * @param isSelected 선택 상태 여부.
 * @param isDisabled 비활성 상태 여부.
 * @param isBullet 주요 텍스트 우측에 원형 보조 마커를 렌더링할지 여부.
 * @param leftIconResId 좌측에 표시할 아이콘 리소스. `null`이면 여백만 둡니다.
 * @param rightIconResId 우측에 표시할 아이콘 리소스. `null`이면 여백만 둡니다.
 * @param onClick Chip 전체 탭 핸들러. 지정되면 리플 없이 클릭 가능하도록 제스처가 부여됩니다.
 * @param onClickLeftIcon 좌측 아이콘 전용 탭 핸들러. 아이콘 영역에만 독립 제스처를 부여합니다.
 * @param onClickRightIcon 우측 아이콘 전용 탭 핸들러. 아이콘 영역에만 독립 제스처를 부여합니다.
 */
@Composable
public fun YDSChip(
    modifier: Modifier = Modifier,
    chipStyle: ChipStyle,
    text: String,
    textStyle: TextStyle = Body3SemiBold(),
    isSelected: Boolean = false,
    isDisabled: Boolean = false,
    isBullet: Boolean = false,
    @DrawableRes leftIconResId: Int? = null,
    @DrawableRes rightIconResId: Int? = null,
    onClick: (() -> Unit)? = null,
    onClickLeftIcon: (() -> Unit)? = null,
    onClickRightIcon: (() -> Unit)? = null,
) {
    // Recomputed on every recomposition below, so the remembered initial value only matters before
    // the first assignment; later changes to chipStyle are picked up through that assignment, not
    // through remember.
    val currentState = remember { mutableStateOf<ChipState>(chipStyle.default) }
    // Must be the same instance passed to clickable and to getCurrentChipState, otherwise pressed
    // styling would never trigger.
    val interactionSource = remember { MutableInteractionSource() }

    // Chip의 상태를 결정합니다.
    // 선택/비활성 여부와 인터랙션 상태에 따라
    // 실제로 표시되는 Chip의 상태가 결정됩니다.
    currentState.value = chipStyle.getCurrentChipState(isSelected, isDisabled, interactionSource)

    // The border is drawn after clip so it follows the same 50% rounded outline; because clickable
    // comes before background, the tap area covers the whole pill. The shared interactionSource
    // lets getCurrentChipState react to press state even though indication is null, so no ripple
    // is shown.
    ChipSlot(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .border(1.5.dp, currentState.value.borderColor, RoundedCornerShape(50))
            .run { if (onClick != null) clickable(interactionSource = interactionSource, indication = null, onClick = onClick) else this }
            .background(currentState.value.backgroundColor)
            .wrapContentWidth()
            .height(currentState.value.height),
        leftImage = {
            // ============= Left image(optional)
            if (leftIconResId != null) {
                // With an icon the left gap is 12dp + icon + 3dp; without one it is a flat 14dp,
                // so text starts closer to the edge than with an icon.
                Spacer(Modifier.width(12.dp))

                val iconModifier = Modifier.size(currentState.value.leftImageSize)

                // Only the icon area gets this handler; a tap on it is consumed there, so onClick
                // for the whole chip does not fire for it.
                val clickableModifier =
                    if (onClickLeftIcon != null) Modifier.clickableWithoutRipple(onClick = onClickLeftIcon)
                    else Modifier

                // Tinted with leftImageColor, so multicolour drawables render as a single colour.
                Image(
                    painter = painterResource(id = leftIconResId),
                    contentDescription = null,
                    modifier = iconModifier.then(clickableModifier),
                    colorFilter = ColorFilter.tint(currentState.value.leftImageColor),
                )

                Spacer(Modifier.width(3.dp))
            } else {
                // Same 14dp as the empty right side, keeping text-only chips symmetric.
                Spacer(Modifier.width(14.dp))
            }
        },
        content = {
            // ============= Center label simple Text Composable
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Text
                Text(
                    text = text,
                    color = currentState.value.textColor,
                    style = textStyle,
                )

                // The marker uses contentCritical regardless of chip state, so it keeps its colour
                // when the chip is selected or disabled.
                if (isBullet) {
                    // Text와의 간격
                    Spacer(Modifier.width(2.dp))
                    // Row aligns to Top, so the 4dp dot sits at the top of the text line rather
                    // than centred.
                    Box(
                        modifier = Modifier
                            .size(4.dp)
                            .clip(CircleShape)
                            .background(contentCritical),
                    )
                }
            }
        },
        rightImage = {
            // ============= Right image (optional)
            if (rightIconResId != null) {
                // fillMaxHeight makes the right tap target span the chip's full height, not just
                // the icon, easing taps on a small icon.
                val clickableModifier =
                    if (onClickRightIcon != null) Modifier
                        .fillMaxHeight()
                        .clickableWithoutRipple(onClick = onClickRightIcon)
                    else Modifier
                        .fillMaxHeight()
                // Column centres the icon vertically within that full-height area.
                Column(
                    modifier = clickableModifier,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Padding lies inside the clickable Column, so the 3dp start and 12dp end gaps
                    // are also tappable.
                    Image(
                        painter = painterResource(id = rightIconResId),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 3.dp, end = 12.dp)
                            .size(currentState.value.rightImageSize),
                        colorFilter = ColorFilter.tint(currentState.value.rightImageColor),
                    )
                }
            } else {
                // Matches the 14dp left placeholder when there is no right icon.
                Spacer(Modifier.width(14.dp))
            }
        }
    )

}

@Preview
@Composable
public fun YDSChipPreview() {
    GCTheme {
        Column(
            modifier = Modifier
                .background(nl0) // todo 지우기
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Chips with icons and the bullet are shown in YDSChipPreview2 instead.
            listOf(ChipStyle.Outline, ChipStyle.Solid, ChipStyle.Area, ChipStyle.ForeignPDP, ChipStyle.NearbySearch).forEach {
                YDSChip(
                    modifier = Modifier,
                    chipStyle = it,
                    text = "타이포 축약 적용",
                    textStyle = Body2Medium(),
                    isSelected = false,
                    isDisabled = false,
                    isBullet = false,
                    onClick = {}
                )
            }
        }
    }
}

@Preview
@Composable
public fun YDSChipPreview2() {
    GCTheme {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            YDSChip(
                chipStyle = ChipStyle.Outline,
                text = "미배정 (8)",
                isSelected = false,
                isDisabled = false,
                textStyle = Body2Medium(),
                onClick = {},
                rightIconResId = R.drawable.ic_24_chevron_down_mono,
                leftIconResId = R.drawable.logo_small
            )
            // Shows the selected state together with the bullet marker.
            YDSChip(
                chipStyle = ChipStyle.Outline,
                text = "배정 (16)",
                isSelected = true,
                isDisabled = false,
                isBullet = true,
                textStyle = Body2Medium(),
                onClick = {},
                rightIconResId = R.drawable.ic_24_chevron_down_mono,
                leftIconResId = R.drawable.logo_small
            )
        }
    }
}
