/*
 * Draws a square stepper button with a plus or minus icon, and previews every stepper style in all
 * its states. The StepperButtonType supplies the button's background shape, icon resources, icon
 * size, tint colours and horizontal padding. The isEnableStatus flag switches between the enabled
 * and disabled variants of the background and the tint. The isPlus flag picks the icon and its
 * accessibility description. The preview stacks one labelled row per type, and each row holds the
 * four combinations of plus or minus with enabled or disabled.
 */
package kr.solvavik.abouthere.common.yds.components.stepper

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.extension.modifier.applyShape
import kr.solvavik.abouthere.common.yds.foundation.nds98
import kr.solvavik.abouthere.common.yds.model.type.StepperButtonType

/**
 * Renders one stepper button. Its outer size is stepperButtonLayoutSize, and everything else about
 * its look comes from stepperButtonType. isEnableStatus changes only the look. The clickable is
 * attached in both states, so onButtonClicked still fires when the button is disabled, and the
 * caller must decide what a disabled click means. onButtonClicked defaults to a no-op, which is
 * why the preview can omit it.
 */
@Composable
fun StepperButton(
    isPlus: Boolean,
    isEnableStatus: Boolean,
    stepperButtonLayoutSize: Dp,
    onButtonClicked: () -> Unit = {},
    stepperButtonType: StepperButtonType
) {

    // Modifier order matters here. The shape and background are applied before size, and padding
    // is applied last. Because of this, the background, alpha and click target cover the full
    // stepperButtonLayoutSize square. The horizontal padding only insets the centred icon. Moving
    // padding before clickable or size would shrink the tappable or drawn area instead.
    Box(
        Modifier
            .applyShape(
                if (isEnableStatus) {
                    // Enabled buttons use the type's normal background. That value is passed to
                    // applyShape, and the disabled branch below uses the same call.
                    stepperButtonType.background
                } else {
                    // Disabled buttons swap only the background value. The shape handling stays
                    // the same because the same applyShape call receives it.
                    stepperButtonType.disableBackground
                }
            )

            .size(stepperButtonLayoutSize)
            .alpha(
                when {
                    // 비활성 상태이고 비활성 배경색이 nds98인 경우 알파 값 40%가 적용된다.
                    isEnableStatus.not() && stepperButtonType.disableBackground.color == nds98 -> {
                        // The alpha covers the whole box, both background and tinted icon. A
                        // disabled button whose disableBackground colour equals nds98 is therefore
                        // drawn at 40% opacity on top of its disabledIconColor tint. The match is
                        // exact colour equality, so any other disabled colour falls through to 1f.
                        0.4f
                    }
                    else -> {
                        // Enabled buttons, and disabled buttons with any other background colour,
                        // stay fully opaque. For these, the disabled look comes only from
                        // disableBackground and disabledIconColor.
                        1f
                    }
                }
            )
            .clickable { onButtonClicked() }
            .padding(horizontal = stepperButtonType.horizontalPadding),
        contentAlignment = Alignment.Center
    ) {
        // The content description follows isPlus, not the enabled state. Accessibility services
        // announce the same text whether or not the button is disabled.
        val desc = if (isPlus) {
            "수량 플러스 버튼"
        } else {
            "수량 마이너스 버튼"
        }
        // 아이콘 이미지
        Image(
            painter = painterResource(
                if (isPlus) {
                    // The icon is sized by stepperButtonIconSize, not by the layout size. A type's
                    // icon keeps its own size inside whatever square the caller passes, centred by
                    // contentAlignment.
                    stepperButtonType.plusIcon
                } else {
                    // The minus icon uses the same size, tint and padding rules as the plus icon.
                    // The two buttons differ only in the drawable and the description.
                    stepperButtonType.minusIcon
                }
            ),
            contentDescription = desc,
            modifier = Modifier.size(stepperButtonType.stepperButtonIconSize),
            colorFilter = ColorFilter.tint(
                if (isEnableStatus) {
                    // ColorFilter.tint recolours the drawable with this colour. The icon's own
                    // colours are replaced, and the enabled state decides which tint is used.
                    stepperButtonType.iconColor
                } else {
                    // Disabled icons get disabledIconColor. Only when the background colour is
                    // nds98 does the 40% alpha above also fade them.
                    stepperButtonType.disabledIconColor
                }
            )
        )
    }
}


/**
 * Preview only. It renders each shown StepperButtonType in four buttons per row: plus enabled,
 * plus disabled, minus enabled, minus disabled. This lets the enabled and disabled colours and the
 * nds98 alpha rule be compared side by side.
 */
@Preview
@Composable
fun StepperButtonPreview() {
    // Padding comes before background, so the 12dp outer margin stays outside the black area. The
    // labels are white so they are readable on that black.
    Column(
        Modifier
            .padding(12.dp)
            .background(Color.Black),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each Text label names the type shown in the row directly below it.
        Text("Legacy Stepper 버튼", color = Color.White)

        Row(
            Modifier,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Legacy, Normal, SkyBlue, Space and Nearby rows all use a 40dp layout size.
            StepperButton(
                isPlus = true,
                isEnableStatus = true,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.Legacy
            )
            StepperButton(
                isPlus = true,
                isEnableStatus = false,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.Legacy
            )
            StepperButton(
                isPlus = false,
                isEnableStatus = true,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.Legacy
            )
            StepperButton(
                isPlus = false,
                isEnableStatus = false,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.Legacy
            )
        }

        Text("Normal Stepper 버튼", color = Color.White)

        // This row and the Space row set a white background. The other rows show the buttons
        // against the column's black background.
        Row(
            Modifier
                .background(Color.White),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            StepperButton(
                isPlus = true,
                isEnableStatus = true,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.Normal
            )
            StepperButton(
                isPlus = true,
                isEnableStatus = false,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.Normal
            )
            StepperButton(
                isPlus = false,
                isEnableStatus = true,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.Normal
            )
            StepperButton(
                isPlus = false,
                isEnableStatus = false,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.Normal
            )
        }

        Text("SkyBlue Stepper 버튼", color = Color.White)

        Row(
            Modifier,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            StepperButton(
                isPlus = true,
                isEnableStatus = true,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.SkyBlue
            )
            StepperButton(
                isPlus = true,
                isEnableStatus = false,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.SkyBlue
            )
            StepperButton(
                isPlus = false,
                isEnableStatus = true,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.SkyBlue
            )
            StepperButton(
                isPlus = false,
                isEnableStatus = false,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.SkyBlue
            )
        }


        Text("Space Stepper 버튼", color = Color.White)

        // Space buttons are previewed on white like the Normal row. Their white row still sits
        // inside the black padded column.
        Row(
            Modifier
                .background(Color.White),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            StepperButton(
                isPlus = true,
                isEnableStatus = true,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.Space
            )
            StepperButton(
                isPlus = true,
                isEnableStatus = false,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.Space
            )
            StepperButton(
                isPlus = false,
                isEnableStatus = true,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.Space
            )
            StepperButton(
                isPlus = false,
                isEnableStatus = false,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.Space
            )
        }

        Text("SpaceOption Stepper 버튼", color = Color.White)

        Row(
            Modifier,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // SpaceOption is previewed at 24dp, the smallest square here. Its icon size and
            // horizontal padding still come from the type, so they are not scaled to fit.
            StepperButton(
                isPlus = true,
                isEnableStatus = true,
                stepperButtonLayoutSize = 24.dp,
                stepperButtonType = StepperButtonType.SpaceOption
            )
            StepperButton(
                isPlus = true,
                isEnableStatus = false,
                stepperButtonLayoutSize = 24.dp,
                stepperButtonType = StepperButtonType.SpaceOption
            )
            StepperButton(
                isPlus = false,
                isEnableStatus = true,
                stepperButtonLayoutSize = 24.dp,
                stepperButtonType = StepperButtonType.SpaceOption
            )
            StepperButton(
                isPlus = false,
                isEnableStatus = false,
                stepperButtonLayoutSize = 24.dp,
                stepperButtonType = StepperButtonType.SpaceOption
            )
        }

        Text("Nearby Stepper 버튼", color = Color.White)

        Row(
            Modifier,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            StepperButton(
                isPlus = true,
                isEnableStatus = true,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.Nearby
            )
            StepperButton(
                isPlus = true,
                isEnableStatus = false,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.Nearby
            )
            StepperButton(
                isPlus = false,
                isEnableStatus = true,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.Nearby
            )
            StepperButton(
                isPlus = false,
                isEnableStatus = false,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.Nearby
            )
        }

        Text("YDS Small Stepper 버튼", color = Color.White)

        Row(
            Modifier,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // YDS.Small is previewed at a 32dp square. YDS.Medium below uses 40dp.
            StepperButton(
                isPlus = true,
                isEnableStatus = true,
                stepperButtonLayoutSize = 32.dp,
                stepperButtonType = StepperButtonType.YDS.Small
            )
            StepperButton(
                isPlus = true,
                isEnableStatus = false,
                stepperButtonLayoutSize = 32.dp,
                stepperButtonType = StepperButtonType.YDS.Small
            )
            StepperButton(
                isPlus = false,
                isEnableStatus = true,
                stepperButtonLayoutSize = 32.dp,
                stepperButtonType = StepperButtonType.YDS.Small
            )
            StepperButton(
                isPlus = false,
                isEnableStatus = false,
                stepperButtonLayoutSize = 32.dp,
                stepperButtonType = StepperButtonType.YDS.Small
            )
        }

        Text("YDS Medium Stepper 버튼", color = Color.White)

        Row(
            Modifier,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The YDS.Medium row ends the preview and uses the same four-state order as every row
            // above.
            StepperButton(
                isPlus = true,
                isEnableStatus = true,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.YDS.Medium
            )
            StepperButton(
                isPlus = true,
                isEnableStatus = false,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.YDS.Medium
            )
            StepperButton(
                isPlus = false,
                isEnableStatus = true,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.YDS.Medium
            )
            StepperButton(
                isPlus = false,
                isEnableStatus = false,
                stepperButtonLayoutSize = 40.dp,
                stepperButtonType = StepperButtonType.YDS.Medium
            )
        }
    }
}
