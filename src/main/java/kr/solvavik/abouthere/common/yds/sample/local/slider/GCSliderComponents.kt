package kr.solvavik.abouthere.common.yds.sample.local.slider

import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.toDecimalFormat
import kr.solvavik.abouthere.common.yds.foundation.Body2Regular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.buttonPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentDisabled
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

/**
 * 슬라이더 컴포넌트를 모아놓은 컴포넌트
 *
 * @param modifier 수정자
 * @param minAndMaxValueRange 최소값과 최대값의 범위를 표시하는 컴포넌트
 * @param startThumbValueLabel Start 썸의 값을 표시하는 컴포넌트
 * @param endThumbValueLabel End 썸의 값을 표시하는 컴포넌트
 * @param slider 슬라이더 컴포넌트
 */
@Composable
fun GCSliderSlot(
    modifier: Modifier = Modifier,
    minAndMaxValueRange: @Composable BoxScope.() -> Unit = { MinAndMaxValueRange(
        valueRange = 0f..140_000f,
        minTextStyle = Body2Regular(),
        maxTextStyle = Body2Regular()
    )},
    startThumbValueLabel: @Composable BoxScope.() -> Unit = { Thumb() },
    endThumbValueLabel: @Composable BoxScope.() -> Unit = { Thumb() },
    slider: @Composable BoxScope.() -> Unit = { Thumb() }
) {

    // 슬라이더를 모아놓은 컴포넌트
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {

        // 라인 슬라이더 최소 최대값 표시
        minAndMaxValueRange()

        // 슬라이더
        slider()

        // The labels are drawn after the slider, so in this Box they appear on top of it when they
        // overlap.
        startThumbValueLabel()

        endThumbValueLabel()
    }
}

/**
 * 최소값과 최대값의 범위를 표시하는 컴포넌트
 *
 * @param modifier 수정자
 * @param valueRange 값의 범위
 * @param minTextColor 최소값 텍스트 색상
 * @param minTextStyle 최소값 텍스트 스타일
 * @param maxTextColor 최대값 텍스트 색상
 * @param maxTextStyle 최대값 텍스트 스타일
 * @param spacingBetweenItems 최소값과 최대값 사이의 간격
 */
@Composable
fun MinAndMaxValueRange(
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float>,
    minTextColor: Color = contentPrimary,
    minTextStyle: TextStyle = Body2Regular(),
    maxTextColor: Color = contentPrimary,
    maxTextStyle: TextStyle = Body2Regular(),
    spacingBetweenItems: Dp = 95.dp
) {
    // The two texts have equal weight, so they split the space left after the spacer; with the
    // default 95dp spacer, each label gets half of the width minus 95dp.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each value is cut to an Int before formatting, so 140000.9f shows as 140,000; both
        // labels use the same price string resource.
        Text(
            text = stringResource(id = R.string.price_won, valueRange.start.toInt().toDecimalFormat()),
            modifier = Modifier.weight(1f),
            color = minTextColor,
            textAlign = TextAlign.Start,
            style = minTextStyle
        )

        // 최소값과 최대값 사이 간격
        Spacer(
            modifier = Modifier.width(spacingBetweenItems)
        )

        Text(
            text = stringResource(id = R.string.price_won, valueRange.endInclusive.toInt().toDecimalFormat()),
            modifier = Modifier.weight(1f),
            color = maxTextColor,
            textAlign = TextAlign.End,
            style = maxTextStyle
        )
    }
}

/**
 * 슬라이더 썸 컴포넌트
 * @param modifier 수정자
 * @param size 썸의 크기
 * @param interactionSource 인터랙션 소스
 * @param enabled 슬라이더 활성화 여부
 * @param enabledColor 슬라이더 색상
 * @param disabledColor 슬라이더 색상 비활성화
 * @param rippleRadius 리플의 반지름
 * @param thumbRippleTheme 리플 테마
 */
@Suppress("DEPRECATION_ERROR")
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Thumb(
    modifier: Modifier = Modifier,
    size: DpSize = DpSize(16.dp, 16.dp),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    enabledColor: Color = buttonPrimary,
    disabledColor: Color = contentDisabled,
    rippleRadius : Dp = 22.dp,
    thumbRippleTheme: ThumbRippleTheme = ThumbRippleTheme()
) {
    val scope = rememberCoroutineScope()
    // The initial Press at Offset.Unspecified is only a placeholder; if an UP arrives before any
    // DOWN, the Release refers to a press that was never emitted.
    val pressInteraction = remember {
        mutableStateOf(PressInteraction.Press(Offset.Unspecified))
    }
    // The ripple theme is provided here so rememberRipple below takes its color and alpha from
    // thumbRippleTheme instead of the app theme.
    CompositionLocalProvider(LocalRippleTheme provides thumbRippleTheme.value) {
        // The minimum size of 20dp keeps the touch area at least that big even when the drawn
        // thumb is smaller, such as the default of 16dp.
        Box(
            modifier = modifier.sizeIn(minWidth = 20.dp, minHeight = 20.dp),
            contentAlignment = Alignment.Center
        ) {
            // 활성화 상태에서만 리플을 사용
            val enabledRipple = enabled.takeIf { it }?.let {
                // With a null indication the thumb draws no ripple, so a disabled thumb still
                // takes touches but shows no feedback.
                rememberRipple(
                    bounded = false,
                    radius = rippleRadius
                )
            }

            // The caller's modifier stays on the outer touch box; the drawn circle only takes its
            // own size, so it stays centred in the touch area.
            Spacer(
                modifier = Modifier
                    .size(size)
                    .indication(
                        interactionSource = interactionSource,
                        indication = enabledRipple
                    )
                    .pointerInteropFilter {
                        // Consuming every event by returning true keeps the touch on this thumb;
                        // each action only emits an interaction and never changes the slider
                        // value.
                        when (it.action) {
                            MotionEvent.ACTION_DOWN -> {
                                val pressOffset = Offset(it.x, it.y)
                                // Emitting runs in a coroutine because emit is suspending, while
                                // the interop filter callback is not.
                                scope.launch {
                                    // The press is kept in state so a later Release or Cancel can
                                    // refer to the same Press object, which the ripple needs in
                                    // order to end the effect it started.
                                    pressInteraction.value = PressInteraction.Press(pressOffset)
                                    interactionSource.emit(pressInteraction.value)
                                }
                            }

                            // ACTION_POINTER_UP also counts as a release, so lifting any finger of
                            // a multi-touch gesture ends the ripple even while another finger
                            // stays down.
                            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                                scope.launch {
                                    interactionSource.emit(PressInteraction.Release(pressInteraction.value))
                                }
                            }

                            // Cancel rather than Release is emitted when the gesture is taken over
                            // by a parent, so the ripple ends without showing a completed press.
                            MotionEvent.ACTION_CANCEL -> {
                                scope.launch {
                                    interactionSource.emit(PressInteraction.Cancel(pressInteraction.value))
                                }
                            }
                        }
                        true
                    }
                    .background(if(enabled) enabledColor else disabledColor, CircleShape)
            )
        }
    }

}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun MinAndMaxValueRangePreview() {
    GCTheme {
        MinAndMaxValueRange(
            valueRange = 0f..140_000f
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun MinAndMaxSliderPreview() {
    GCTheme {
        Thumb()
    }
}
