/*
 * Draws a count stepper in Compose: a minus button, an animated count label and a plus button in a
 * row, bounded by a CountModel's min and max. The caller owns the count. It passes currCount in
 * and gets the next value back through onCurrCountChange, and an optional OnCountChange listener
 * receives the same value and its direction. StepperType supplies button size and kind, text
 * style, padding, colors and animation length. A preview shows each StepperType bound to one
 * shared count.
 */
package kr.solvavik.abouthere.common.yds.components.stepper

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.stepper.CountModel
import kr.solvavik.abouthere.common.ui.stepper.OnCountChange
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.model.type.StepperType

/**
 * Renders nothing when countModel is null. A click only asks for currCount plus or minus one, and
 * the label changes only after the caller passes the new currCount back in.
 */
@Composable
@ExperimentalAnimationApi
fun Stepper(
    modifier: Modifier = Modifier,
    ydsInfo: YdsInfo? = YdsInfo.Stepper,
    countModel: CountModel?,
    currCount: Int = 1,
    onCurrCountChange: (Int) -> Unit = { },
    onCountChange: OnCountChange? = null,
    stepperType: StepperType,
    disableAnimate: Boolean = false
) {
    if (countModel == null) return

    // Recomputed whenever currCount or countModel changes. It is true while the count is below max
    // or above min, and it chooses the normal text color over the disabled one. With min 1, max 10
    // and currCount 1, 1 < 10 makes it true.
    val isEnableText = remember(currCount, countModel) { mutableStateOf(currCount < countModel.max || currCount > countModel.min) }

    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        StepperButton(
            isPlus = false, isEnableStatus = currCount > countModel.min,
            stepperButtonLayoutSize = stepperType.stepperButtonSize,
            onButtonClicked = {
                if (currCount > countModel.min) {
                    // The bound is checked again here, so a click cannot take the count below min.
                    // The state callback runs before the listener and both get the same value, so
                    // 3 becomes 2, tagged MINUS.
                    onCurrCountChange(currCount - 1)
                    onCountChange?.onCountChange(currCount - 1, OnCountChange.ChangeType.MINUS)
                }
            }, stepperButtonType = stepperType.stepperButtonType
        )

        // The label slides by direction: a rising count enters from below and pushes the old one
        // up, and a falling count does the reverse. The incoming slide uses the full
        // animateDuration and the outgoing one uses half of it, so a duration of 300 gives 300 and
        // 150 ms. disableAnimate makes both zero.
        AnimatedContent(
            targetState = currCount,
            transitionSpec = {
                if (targetState > initialState) {
                    slideInVertically(
                        animationSpec = tween(if (disableAnimate) 0 else stepperType.animateDuration),
                        initialOffsetY = { it }
                    ) with slideOutVertically(
                        animationSpec = tween(if (disableAnimate) 0 else (stepperType.animateDuration / 2)),
                        targetOffsetY = { -it }
                    )
                } else {
                    slideInVertically(
                        animationSpec = tween(if (disableAnimate) 0 else stepperType.animateDuration),
                        initialOffsetY = { -it }
                    ) with slideOutVertically(
                        animationSpec = tween(if (disableAnimate) 0 else (stepperType.animateDuration / 2)),
                        targetOffsetY = { it }
                    )
                }
            },
            label = "",
        ) { targetCount ->
            val countText = countModel.getCountText(targetCount)
            val textStyle = stepperType.textStyle
            // Each animated frame formats its own targetCount through countModel rather than
            // currCount, so the outgoing label keeps its old text while it slides away. The width
            // never drops below stepperTextStyle.minWidth.
            Text(
                text = countText,
                modifier = Modifier
                    .widthIn(min = stepperType.stepperTextStyle.minWidth)
                    .padding(stepperType.padding),
                color = if (isEnableText.value) stepperType.stepperTextStyle.infoTextColor else stepperType.stepperTextStyle.disabledTextColor,
                textAlign = TextAlign.Center,
                style = textStyle
            )
        }

        StepperButton(
            isPlus = true, isEnableStatus = currCount < countModel.max,
            stepperButtonLayoutSize = stepperType.stepperButtonSize,
            onButtonClicked = {
                if (currCount < countModel.max) {
                    // Mirrors the minus path but only acts below max. With max 10, a click at 9
                    // gives 10, tagged PLUS, and a click at 10 does nothing.
                    onCurrCountChange(currCount + 1)
                    onCountChange?.onCountChange(currCount + 1, OnCountChange.ChangeType.PLUS)
                }
            }, stepperButtonType = stepperType.stepperButtonType
        )
    }

}

@Preview
@Composable
@OptIn(ExperimentalAnimationApi::class)
fun StepperPreview() {
    // A fixed model from 1 to 10 that formats the count as plain digits.
    val countModel = object : CountModel() {
        override var max: Int = 10
        override var min: Int = 1
        override var start: Int = 1
        override var count: Int = 1

        override fun getCountText(count: Int): String = count.toString()
    }
    // One count state drives every stepper below, so pressing any of them moves all six labels
    // together.
    val count = remember { mutableStateOf(1) }
    Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
        Text("Normal 타입 Stepper")
        Stepper(
            countModel = countModel,
            currCount = count.value,
            onCurrCountChange = {
                count.value = it
            },
            stepperType = StepperType.Normal
        )

        Text("Foreign 타입 Stepper")
        Stepper(
            countModel = countModel,
            currCount = count.value,
            onCurrCountChange = {
                count.value = it
            },
            stepperType = StepperType.Foreign
        )

        Text("Space 타입 Stepper")
        Stepper(
            countModel = countModel,
            currCount = count.value,
            onCurrCountChange = {
                count.value = it
            },
            stepperType = StepperType.Space
        )

        Text("SpaceOption 타입 Stepper")
        Stepper(
            countModel = countModel,
            currCount = count.value,
            onCurrCountChange = {
                count.value = it
            },
            stepperType = StepperType.SpaceOption
        )

        Text("YDS Small 타입 Stepper")
        Stepper(
            countModel = countModel,
            currCount = count.value,
            onCurrCountChange = {
                count.value = it
            },
            stepperType = StepperType.YDS.Small
        )

        Text("YDS Medium 타입 Stepper")
        Stepper(
            countModel = countModel,
            currCount = count.value,
            onCurrCountChange = {
                count.value = it
            },
            stepperType = StepperType.YDS.Medium
        )
    }
}
