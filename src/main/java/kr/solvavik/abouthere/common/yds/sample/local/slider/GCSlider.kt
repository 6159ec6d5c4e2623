/*
 * Renders a two-thumb range slider built on Material3 RangeSlider, with optional floating value
 * labels above the thumbs and an optional min/max range row beneath them. A single remembered
 * state object ties the parts together: the composable writes fixed label geometry into it on each
 * recomposition, the two interaction collectors flip its label-visibility flags, and the
 * container, thumbs and labels hand it to their layout callbacks while the label slots read
 * positions back from it. Pressing or dragging a thumb shows that thumb's label and reports focus
 * true; release, cancel or drag stop hides it and reports false. Value changes go straight to the
 * caller, who owns the value, and five previews show flag combinations.
 */
package kr.solvavik.abouthere.common.yds.sample.local.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.dpToPx
import kr.solvavik.abouthere.common.yds.extension.toDecimalFormat
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.sample.local.valuelabel.ValueLabel

/**
 * Slider
 *
 * @param modifier 이 Slider 에 적용할 Modifier
 * @param value 현재 Slider 값
 * @param valueRange 선택할 수 있는 Slider 값
 * @param steps 이산 단계의 수
 * @param colors [RangeSlider] 를 구성할 때 사용할 색상을 지정하는 [GCSliderColors]
 * @param enabled 컨트롤 활성화 여부
 * @param isShowValueLabel 커스텀 Value 레이블 보일 지 여부
 * @param isShowMinAndMaxValue Slider 좌, 우 max, min 값 보일 지 여부
 * @param startThumbInteractionSource start [RangeSlider] Thumb 의 모습을 나타내는 [MutableInteractionSource]
 * @param endThumbInteractionSource end [RangeSlider] Thumb 의 모습을 나타내는 [MutableInteractionSource]
 * @param startThumb start [RangeSlider] Thumb [Composable] to be drawn on the Slider
 * @param endThumb end [RangeSlider] Thumb [Composable] to be drawn on the Slider
 * @param onValueChange Slider 의 값이 변경될 때 콜백
 * @param onValueChangeFinished Slider 드래깅을 마쳤을때 콜백
 * @param onStartThumbFocusChange start Thumb focus 상태일때 콜백. 활성화 true, 비활성화 false
 * @param onEndThumbFocusChange end Thumb focus 상태일때 콜백. 활성화 true, 비활성화 false
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GCSlider(
    modifier: Modifier = Modifier,
    value: ClosedFloatingPointRange<Float>,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int = 0,
    colors: GCSliderColors = GCSliderColors(),
    enabled: Boolean = true,
    isShowValueLabel: Boolean = true,
    isShowMinAndMaxValue: Boolean = false,
    startThumbInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    endThumbInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    startThumb: @Composable (() -> Unit)? = {
        Thumb(
            interactionSource = startThumbInteractionSource,
            enabled = enabled
        )
    },
    endThumb: @Composable (() -> Unit)? = {
        Thumb(
            interactionSource = endThumbInteractionSource,
            enabled = enabled
        )
    },
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit = {},
    onValueChangeFinished: () -> Unit = {},
    onStartThumbFocusChange: (focus: Boolean) -> Unit = {},
    onEndThumbFocusChange: (focus: Boolean) -> Unit = {},
) {

    // Created with remember, so the same state survives recomposition and is shared by every slot,
    // collector and layout callback below.
    val gcSliderState = rememberGCSliderState()

    // 커스텀 value label 계산
    gcSliderState.run {
        // These assignments run on every recomposition, not once, so they always reflect the
        // latest parent size that has been stored.
        minimumValueLabelPositionX = 6.dpToPx()
        // The right-hand label bound is the parent width minus 6 dp, so if 6.dpToPx() yields 18
        // px, a 1080 px wide parent gives 1062. Before the first onGloballyPositioned callback the
        // coordinates are null and the bound falls back to 0f.
        maximumValueLabelPositionX =
            gcSliderState.parentLayoutCoordinates?.size?.width?.minus(6.dpToPx())
                ?: 0f

        valueLabelBottomMargin = 6.dpToPx()
        // An 11 dp offset stored for the label slots, which read it through the state.
        differenceBetweenThumbAndArrowDownWidth =
            (11).dpToPx()
    }

    // Only track and tick colors are mapped, and everything else keeps the SliderDefaults values.
    // Disabled active and inactive parts share one track color and one tick color, so a disabled
    // slider draws no contrast between the selected and unselected segments.
    val sliderColors: SliderColors = SliderDefaults.colors(
        activeTrackColor = colors.activeTrackColor,
        activeTickColor = colors.activeTickColor,
        inactiveTrackColor = colors.inactiveTrackColor,
        inactiveTickColor = colors.inactiveTickColor,
        disabledActiveTrackColor = colors.disabledTrackColor,
        disabledActiveTickColor = colors.disabledTickColor,
        disabledInactiveTrackColor = colors.disabledTrackColor,
        disabledInactiveTickColor = colors.disabledTickColor
    )

    // Keyed on the interaction source, so passing a different source cancels this collector and
    // starts a new one. Otherwise collection lasts as long as the slider stays in composition.
    LaunchedEffect(startThumbInteractionSource) {
        startThumbInteractionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press, is DragInteraction.Start -> {
                    // A press or a drag start both count as gaining focus, so the start label
                    // appears as soon as the thumb is touched, before any movement.
                    gcSliderState.isShowStartValueLabel = true
                    onStartThumbFocusChange(true)
                }

                is PressInteraction.Release, is PressInteraction.Cancel,
                is DragInteraction.Stop, is DragInteraction.Cancel -> {
                    // Interaction types not listed here, such as focus or hover, fall through the
                    // when and leave the flag unchanged.
                    gcSliderState.isShowStartValueLabel = false
                    onStartThumbFocusChange(false)
                }
            }
        }
    }

    // Mirrors the start-thumb collector with its own flag, so each label is toggled independently
    // of the other.
    LaunchedEffect(endThumbInteractionSource) {
        endThumbInteractionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press, is DragInteraction.Start -> {
                    gcSliderState.isShowEndValueLabel = true
                    onEndThumbFocusChange(true)
                }

                is PressInteraction.Release, is PressInteraction.Cancel,
                is DragInteraction.Stop, is DragInteraction.Cancel -> {
                    gcSliderState.isShowEndValueLabel = false
                    onEndThumbFocusChange(false)
                }
            }
        }
    }

    // The minimum height is 80 dp whenever value labels are enabled, regardless of the min/max
    // row. It is 68 dp when only the min/max row is shown, and with neither there is no minimum.
    GCSliderSlot(
        modifier = modifier
            .heightIn(
                min = when {
                    isShowValueLabel -> 80.dp
                    isShowMinAndMaxValue -> 68.dp
                    else -> Dp.Unspecified
                }
            )
            .onGloballyPositioned {
                // Stores the container's coordinates, which the width calculation at the top reads
                // on the next recomposition.
                gcSliderState.parentLayoutCoordinates = it
            },
        minAndMaxValueRange = {
            if (isShowMinAndMaxValue) {
                // The 12 dp top padding is added only when value labels are also enabled.
                Surface(
                    modifier = Modifier.padding(top = if (isShowValueLabel) 12.dp else 0.dp),
                    color = backgroundPrimary,
                    content = { MinAndMaxValueRange(valueRange = valueRange) }
                )
            }
        },
        startThumbValueLabel = {
            val startValueLabelPositionY = gcSliderState.startValueLabelPositionY
            val startContentPositionX = gcSliderState.startContentPositionX
            val startArrowDownPositionX = gcSliderState.startArrowDownPositionX

            if (enabled && isShowValueLabel && gcSliderState.isShowStartValueLabel) {
                // Shown only when the slider is enabled, labels are turned on and the start thumb
                // is pressed or dragged. The text rounds value.start to the nearest Int before
                // formatting, so 10000.5f becomes 10001.
                ValueLabel(
                    modifier = Modifier
                        .graphicsLayer(GCSliderStartLabelLayer(gcSliderState, startValueLabelPositionY))
                        .onGloballyPositioned(GCSliderStartLabelMeasure(gcSliderState)),
                    text = stringResource(
                        id = R.string.price_won,
                        value.start.roundToInt().toDecimalFormat()
                    ),
                    containerPositionX = startContentPositionX,
                    arrowDownPositionX = startArrowDownPositionX
                )
            }
        },
        endThumbValueLabel = {
            val endValueLabelPositionY = gcSliderState.endValueLabelPositionY
            val endContentPositionX = gcSliderState.endContentPositionX
            val endArrowDownPositionX = gcSliderState.endArrowDownPositionX

            if (enabled && isShowValueLabel && gcSliderState.isShowEndValueLabel) {
                // Same rules as the start label, but driven by the end flag and
                // value.endInclusive.
                ValueLabel(
                    modifier = Modifier
                        .graphicsLayer(GCSliderEndLabelLayer(gcSliderState, endValueLabelPositionY))
                        .onGloballyPositioned(GCSliderEndLabelMeasure(gcSliderState)),
                    text = stringResource(
                        id = R.string.price_won,
                        value.endInclusive.roundToInt().toDecimalFormat()
                    ),
                    containerPositionX = endContentPositionX,
                    arrowDownPositionX = endArrowDownPositionX
                )
            }
        },
        slider = {
            Box(
                modifier = Modifier
                    .align(alignment = Alignment.BottomCenter)
                    .background(backgroundPrimary)
            ) {
                /**
                 * 기본적으로 ClosedFloatingPointRange 0f..0f 의 경우 value, valueRange 조정이 필요하다
                 */
                RangeSlider(
                    modifier = Modifier
                        .padding(
                            start = 20.dp,
                            top = if (isShowMinAndMaxValue) 0.dp else 12.dp,
                            end = 20.dp,
                            bottom = 13.dp
                        )
                        .height(20.dp),
                    value = when {
                        // An exact 0f..0f value is replaced with 0f..1f only for the RangeSlider,
                        // while the labels above still format the caller's original value. A range
                        // like 5f..5f passes through unchanged.
                        value.start == 0f && value.endInclusive == 0f -> 0f..1f
                        else -> value
                    },
                    onValueChange = onValueChange,
                    enabled = enabled,
                    valueRange = when {
                        // A 0f..0f range would have a span of 0, so it is widened to 0f..1f. Only
                        // that exact pair is replaced, and any other range is passed through as
                        // given.
                        valueRange.start == 0f && valueRange.endInclusive == 0f -> 0f..1f
                        else -> valueRange
                    },
                    onValueChangeFinished = onValueChangeFinished,
                    colors = sliderColors,
                    startInteractionSource = startThumbInteractionSource,
                    endInteractionSource = endThumbInteractionSource,
                    startThumb = {
                        Box(
                            modifier = Modifier
                                .onGloballyPositioned(
                                    GCSliderStartThumbPositionMeasure(gcSliderState)
                                )
                        ) {
                            // A null thumb leaves an empty Box, which still receives the position
                            // callback.
                            startThumb?.invoke()
                        }
                    },
                    endThumb = {
                        Box(
                            modifier = Modifier
                                .onGloballyPositioned(
                                    GCSliderEndThumbPositionMeasure(gcSliderState)
                                )
                        ) {
                            endThumb?.invoke()
                        }
                    },
                    steps = steps
                )
            }
        }
    )
}

/**
 * Disabled slider with value labels off and the min/max row left at its default off. With steps =
 * 48 over 10000..500000 there are 50 positions, 490000 / 49 = 10000 apart.
 */
@Preview(
    name = "1. 커스텀 Value Label X, min max Value Label X, Step = 48",
    showBackground = true,
)
@Composable
private fun GCSliderPreview() {
    // onValueChange writes back into this state, so the thumbs move only because the preview owns
    // and updates the value.
    var value by remember {
        mutableStateOf(
            10000f..500000f
        )
    }

    // The range state is only read by the slider in this preview.
    var valueRange by remember {
        mutableStateOf(
            10000f..500000f
        )
    }

    GCTheme {
        GCSlider(
            value = value,
            valueRange = valueRange,
            steps = 48,
            enabled = false,
            isShowValueLabel = false,
            onValueChange = { value = it }
        )
    }
}

/**
 * Enabled slider with value labels off, the min/max row left at its default off and steps = 48.
 */
@Preview(
    name = "2. 커스텀 Value Label X, min max Value Label O, Step = 48",
    showBackground = true,
)
@Composable
private fun GCSliderPreview2() {
    var value by remember {
        mutableStateOf(
            10000f..500000f
        )
    }

    var valueRange by remember {
        mutableStateOf(
            10000f..500000f
        )
    }

    GCTheme {
        GCSlider(
            value = value,
            valueRange = valueRange,
            steps = 48,
            isShowValueLabel = false,
            onValueChange = { value = it }
        )
    }
}

/**
 * Enabled slider with value labels on, which gives a minimum height of 80 dp, and the min/max row
 * left at its default off.
 */
@Preview(
    name = "3. 커스텀 Value Label O, min max Value Label O, Step = 48",
    showBackground = true,
)
@Composable
private fun GCSliderPreview3() {
    // The starting value covers the whole range, so both thumbs begin at the ends of the track.
    var value by remember { mutableStateOf(10000f..500000f) }
    var valueRange by remember { mutableStateOf(10000f..500000f) }

    GCTheme {
        GCSlider(
            value = value,
            valueRange = valueRange,
            steps = 48,
            isShowValueLabel = true,
            onValueChange = { value = it }
        )
    }
}

/**
 * Value labels off and the min/max row on, so the minimum height is 68 dp and the range row has no
 * top padding. steps is still passed as 48.
 */
@Preview(
    name = "4. 커스텀 Value Label X, min max Value Label O, Step = Default",
    showBackground = true,
)
@Composable
private fun GCSliderPreview4() {
    var value by remember {
        mutableStateOf(
            10000f..500000f
        )
    }

    var valueRange by remember {
        mutableStateOf(
            10000f..500000f
        )
    }

    GCTheme {
        GCSlider(
            value = value,
            valueRange = valueRange,
            steps = 48,
            isShowValueLabel = false,
            isShowMinAndMaxValue = true,
            onValueChange = { value = it }
        )
    }
}

/**
 * Value labels left at their default on and the min/max row on, so the height floor is 80 dp and
 * the range row gets 12 dp of top padding.
 */
@Preview(
    name = "5. 커스텀 Value Label O, min max Value Label O, Step = Default",
    showBackground = true,
)
@Composable
private fun GCSliderPreview5() {
    var value by remember {
        mutableStateOf(
            10000f..500000f
        )
    }

    var valueRange by remember {
        mutableStateOf(
            10000f..500000f
        )
    }

    // Both the min/max row and the value labels are active here, so the slider itself gets no top
    // padding inside its box.
    GCTheme {
        GCSlider(
            value = value,
            valueRange = valueRange,
            steps = 48,
            isShowMinAndMaxValue = true,
            onValueChange = { value = it }
        )
    }
}
