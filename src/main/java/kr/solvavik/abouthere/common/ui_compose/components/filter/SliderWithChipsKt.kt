/*
 * Builds a price-range filter section made of a title row, a two-thumb slider and a wrapping row
 * of preset chips. SliderWithChips keeps its own copy of the range while the user drags. It snaps
 * each end down to a multiple of 10,000, rejects moves that bring the ends closer than a given
 * minimum, and reports the range to the parent only when the drag finishes. The parent owns the
 * committed range and the selected chip index and passes them back in, which resets the local
 * copy. The previews show a caller mapping chip clicks and drag results onto that state.
 */
package kr.solvavik.abouthere.common.ui_compose.components.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.roundToInt
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.chips.ChipStyle
import kr.solvavik.abouthere.common.yds.components.chips.YDSChip
import kr.solvavik.abouthere.common.yds.foundation.Body2Regular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentHighlighted
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.sample.local.slider.GCSlider

/**
 * Stateless toward its caller except for the in-drag range: sliderValue and selectedChipIndex are
 * read-only inputs, and changes leave only through the two callbacks.
 */
@Composable
fun SliderWithChips(
    modifier : Modifier = Modifier,
    title : String,
    subTitle : String,
    minAndMaxValueRange: ClosedFloatingPointRange<Float>,
    sliderValue: ClosedFloatingPointRange<Float>,
    sliderSteps: Int = 0,
    sliderMinimumValueBetweenStartAndEnd: Int = 0,
    sliderEnabled: Boolean = true,
    chipItems: List<ChipItem>,
    selectedChipIndex: Int = -1,
    onSliderValueChangeFinished: (ClosedFloatingPointRange<Float>) -> Unit = {},
    onClickChip: (Int) -> Unit = {},
) {

    // Holds the thumb positions between onValueChange calls so the slider moves during a drag
    // without the parent recomposing it on every event.
    val currentSliderValue = remember { mutableStateOf(sliderValue) }

    // Keyed on sliderValue, so a new committed range from the parent (for example after a chip
    // click) overwrites whatever the local drag state held.
    LaunchedEffect(key1 = sliderValue) {
        currentSliderValue.value = sliderValue
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The color compares the committed sliderValue, not the in-drag copy, so it only
            // switches between tertiary and highlighted after the parent accepts a new range.
            TitleAndSubTitle(
                title = title,
                subTitle = subTitle,
                subTitleColor = if (sliderValue == minAndMaxValueRange) contentTertiary else contentHighlighted
            )

            // The slider shares the Box with the title row and is pushed down by 31.dp instead of
            // being stacked in the Column.
            GCSlider(
                modifier = Modifier.padding(top = 31.dp),
                value = currentSliderValue.value,
                valueRange = minAndMaxValueRange,
                steps = sliderSteps,
                enabled = sliderEnabled,
                onValueChange = { range ->
                    // Snap both ends down to a multiple of 10,000
                    val start = ((range.start.roundToInt())/10000)*10000
                    val end = ((range.endInclusive.roundToInt())/10000)*10000

                    if (abs(end - start) >= sliderMinimumValueBetweenStartAndEnd) {
                        // With a minimum of 10,000, a raw range of 123,456..129,999 snaps to
                        // 120000 and 120000, a gap of 0, so it is dropped and the thumbs keep
                        // their last accepted values. A range of 123,456..250,000 is stored as
                        // 120000f..250000f. With the default minimum of 0, every snapped range is
                        // accepted.
                        currentSliderValue.value = start.toFloat()..end.toFloat()
                    }
                },
                onValueChangeFinished = {
                    onSliderValueChangeFinished(currentSliderValue.value)
                },
            )
        }

        // With the slider disabled the chip row is not composed at all.
        if (sliderEnabled) {
            Chips(
                chipItems = chipItems,
                selectedChipIndex = selectedChipIndex,
                onClick = onClickChip
            )
        }
    }
}

/**
 * Renders one outline chip per item in list order, wrapping onto new lines. Clicks only report the
 * index, and selection and toggling are left to the caller.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Chips(
    modifier: Modifier = Modifier,
    chipItems: List<ChipItem>,
    selectedChipIndex: Int = -1,
    onClick: (Int) -> Unit = {}
) {
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Only the chip whose position equals selectedChipIndex is marked, so -1 or any
        // out-of-range index marks none.
        chipItems.forEachIndexed { index, item ->
            YDSChip(
                chipStyle = ChipStyle.Outline,
                text = item.text,
                isSelected = index == selectedChipIndex,
                onClick = {
                    onClick(index)
                }
            )
        }
    }
}

@Preview
@Composable
fun ChipsPreview() {

    // -1 means no chip is selected. Clicking the selected chip again sets it back to -1, and
    // clicking another chip moves the selection.
    val selectedChipIndex = remember { mutableIntStateOf(-1) }

    GCTheme {
        val chipItems = listOf(
            ChipItem(0..50000, "5만원 미만"),
            ChipItem(50000..100000, "5~10만원"),
            ChipItem(100000..150000, "10~15만원"),
            ChipItem(150000..200000, "15~20만원"),
            ChipItem(200000..250000, "20~25만원"),
            ChipItem(250000..300000, "25~30만원"),
            ChipItem(300000..350000, "30~35만원"),
            ChipItem(350000..500000, "35만원 이상"),
        )

        Chips(
            chipItems = chipItems,
            selectedChipIndex = selectedChipIndex.intValue,
            onClick = {
                selectedChipIndex.intValue = if (selectedChipIndex.intValue == it) -1 else it
            }
        )
    }
}

/**
 * Shows the expected wiring: the caller keeps the full range, the committed range and the chip
 * index, and derives the subtitle, steps and enabled flag from them on each composition.
 */
@Composable
fun SliderWithChipsPreview() {

    val subTitle = remember { mutableStateOf("") }
    val minAndMaxValueRange = remember { mutableStateOf(10000f..500000f) }
    val sliderValue = remember { mutableStateOf(10000f..500000f) }
    val chipItems = listOf(
        ChipItem(0..50000, "5만원 미만"),
        ChipItem(50000..100000, "5~10만원"),
        ChipItem(100000..150000, "10~15만원"),
        ChipItem(150000..200000, "15~20만원"),
        ChipItem(200000..250000, "20~25만원"),
        ChipItem(250000..300000, "25~30만원"),
        ChipItem(300000..350000, "30~35만원"),
        ChipItem(350000..500000, "35만원 이상"),
    )
    val selectedChipIndex = remember { mutableIntStateOf(-1) }

    // Both ends must equal the full range to show the "all" text. Otherwise the rounded start and
    // end are formatted into the price string.
    subTitle.value = if (sliderValue.value.start == minAndMaxValueRange.value.start &&
        sliderValue.value.endInclusive == minAndMaxValueRange.value.endInclusive) {
        stringResource(id = R.string.all)
    }
    else {
        stringResource(
            id = R.string.filter_price_select_type_4,
            sliderValue.value.start.roundToInt(),
            sliderValue.value.endInclusive.roundToInt()
        )
    }

    GCTheme {
        // Steps come from the full range in units of 10,000. For 10000..500000 that is 490000 /
        // 10000 = 49, minus 1 gives 48. The slider counts as disabled only when both ends of the
        // full range are 0.
        SliderWithChips(
            title = "1박 가격",
            subTitle = subTitle.value,
            minAndMaxValueRange = minAndMaxValueRange.value,
            sliderValue = sliderValue.value,
            sliderSteps = (((minAndMaxValueRange.value.endInclusive.roundToInt() -
                minAndMaxValueRange.value.start.roundToInt()) /10000) -1).coerceAtLeast(0),
            sliderMinimumValueBetweenStartAndEnd = 10000,
            sliderEnabled = minAndMaxValueRange.value.start != 0f || minAndMaxValueRange.value.endInclusive != 0f,
            chipItems = chipItems,
            selectedChipIndex = selectedChipIndex.intValue,
            onSliderValueChangeFinished = { range ->
                sliderValue.value = range
                selectedChipIndex.intValue = -1
            },
            onClickChip = { index ->
                if (selectedChipIndex.intValue == index) {
                    // Clicking the already-selected chip clears the selection and widens the
                    // slider back to the full range.
                    selectedChipIndex.intValue = -1
                    sliderValue.value = minAndMaxValueRange.value
                }
                else {
                    // Selecting a chip copies its integer bounds into the committed range, so
                    // index 2 yields 100000f..150000f. getOrNull ignores an index outside the
                    // list. The LaunchedEffect then pushes this range into the slider.
                    selectedChipIndex.intValue = index
                    chipItems.getOrNull(index)?.let {
                        sliderValue.value = it.value.first.toFloat()..it.value.last.toFloat()
                    }
                }
            }
        )
    }
}

/**
 * Uses a 0..0 full range to exercise the disabled state. Steps become (0 / 10000) - 1 = -1, which
 * is coerced to 0. The chips are hidden, and because the committed range equals the full range the
 * subtitle shows the "all" text.
 */
@Preview
@Composable
fun SliderWithChipsPreview2() {

    val subTitle = remember { mutableStateOf("") }
    val minAndMaxValueRange = remember { mutableStateOf(0f..0f) }
    val sliderValue = remember { mutableStateOf(0f..0f) }
    val chipItems = listOf(
        ChipItem(0..50000, "5만원 미만"),
        ChipItem(50000..100000, "5~10만원"),
        ChipItem(100000..150000, "10~15만원"),
        ChipItem(150000..200000, "15~20만원"),
        ChipItem(200000..250000, "20~25만원"),
        ChipItem(250000..300000, "25~30만원"),
        ChipItem(300000..350000, "30~35만원"),
        ChipItem(350000..500000, "35만원 이상"),
    )
    val selectedChipIndex = remember { mutableIntStateOf(-1) }

    subTitle.value = if (sliderValue.value.start == minAndMaxValueRange.value.start &&
        sliderValue.value.endInclusive == minAndMaxValueRange.value.endInclusive) {
        stringResource(id = R.string.all)
    }
    else {
        stringResource(
            id = R.string.filter_price_select_type_4,
            sliderValue.value.start.roundToInt(),
            sliderValue.value.endInclusive.roundToInt()
        )
    }

    GCTheme {
        SliderWithChips(
            title = "1박 가격",
            subTitle = subTitle.value,
            minAndMaxValueRange = minAndMaxValueRange.value,
            sliderValue = sliderValue.value,
            sliderSteps = (((minAndMaxValueRange.value.endInclusive.roundToInt() -
                minAndMaxValueRange.value.start.roundToInt()) /10000) -1).coerceAtLeast(0),
            sliderMinimumValueBetweenStartAndEnd = 10000,
            sliderEnabled = minAndMaxValueRange.value.start != 0f || minAndMaxValueRange.value.endInclusive != 0f,
            chipItems = chipItems,
            selectedChipIndex = selectedChipIndex.intValue,
            onSliderValueChangeFinished = { range ->
                sliderValue.value = range
                selectedChipIndex.intValue = -1
            },
            onClickChip = { index ->
                if (selectedChipIndex.intValue == index) {
                    selectedChipIndex.intValue = -1
                    sliderValue.value = minAndMaxValueRange.value
                }
                else {
                    selectedChipIndex.intValue = index
                    chipItems.getOrNull(index)?.let {
                        sliderValue.value = it.value.first.toFloat()..it.value.last.toFloat()
                    }
                }
            }
        )
    }
}

/**
 * Lays out the title and subtitle on one line, with the subtitle 8.dp after the title and its
 * color supplied by the caller.
 */
@Composable
internal fun TitleAndSubTitle(
    modifier: Modifier = Modifier,
    title : String,
    subTitle : String,
    subTitleColor: Color
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title,
            color = contentPrimary,
            style = Title2Bold(),
        )

        Text(
            text = subTitle,
            modifier = Modifier.padding(start = 8.dp),
            color = subTitleColor,
            style = Body2Regular()
        )
    }
}

@Preview
@Composable
fun TitleAndSubTitlePreview() {
    GCTheme {
    }
}
