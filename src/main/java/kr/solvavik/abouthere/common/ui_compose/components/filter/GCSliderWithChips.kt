/*
 * Hosts the Compose `SliderWithChips` UI inside a classic Android `View`, so layouts and view code
 * can use it like any other widget. Each input lives in its own Compose state holder: a setter
 * writes it, and `Content` reads it back through the matching getter. Because `Content` reads
 * those holders during composition, any setter call made after the view is on screen triggers a
 * recomposition with the new value. A null holder means "not set" and is replaced by a fixed
 * fallback at composition time. The nested data class groups the same inputs, minus the title, as
 * one value.
 */
package kr.solvavik.abouthere.common.ui_compose.components.filter

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import kotlin.jvm.JvmOverloads
import kotlin.ranges.ClosedFloatingPointRange
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

class GCSliderWithChips @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * All holders start as null, and callers may clear them back to null at any time.
     */
    private val title = mutableStateOf<String?>(null)
    private val subTitle = mutableStateOf<String?>(null)
    private val minAndMaxValueRange = mutableStateOf<ClosedFloatingPointRange<Float>?>(null)
    private val sliderValue = mutableStateOf<ClosedFloatingPointRange<Float>?>(null)
    private val sliderSteps = mutableStateOf<Int?>(null)
    private val sliderMinimumValueBetweenStartAndEnd = mutableStateOf<Int?>(null)
    private val sliderEnabled = mutableStateOf<Boolean?>(null)
    private val chipItems = mutableStateOf<List<ChipItem>?>(null)
    private val selectedChipIndex = mutableStateOf<Int?>(null)
    /**
     * The callbacks are kept in state as well, so replacing one takes effect on the next
     * recomposition.
     */
    private val onSliderValueChangeFinished = mutableStateOf<((ClosedFloatingPointRange<Float>) -> Unit)?>(null)
    private val onClickChip = mutableStateOf<((Int) -> Unit)?>(null)

    @Composable
    override fun Content() {
        GCTheme {
            // With no setter ever called, the slider gets bounds `0f..0f`, value `0f..0f`, 0 steps
            // and a minimum gap of 0. It is enabled and has no chips, and the selected index is
            // -1. Both callbacks are no-ops.
            SliderWithChips(
                title = getTitle() ?: "",
                subTitle = getSubTitle() ?: "",
                minAndMaxValueRange = getMinAndMaxValueRange() ?: 0f..0f,
                sliderValue = getSliderValue() ?: 0f..0f,
                sliderSteps = getSliderSteps() ?: 0,
                sliderMinimumValueBetweenStartAndEnd = getSliderMinimumValueBetweenStartAndEnd() ?: 0,
                sliderEnabled = getSliderEnabled() ?: true,
                chipItems = getChipItems() ?: listOf(),
                selectedChipIndex = getSelectedChipIndex() ?: -1,
                onSliderValueChangeFinished = getOnSliderValueChangeFinished() ?: {},
                onClickChip = getOnClickChip() ?: {},
            )
        }
    }

    /**
     * Getters return the raw stored value, which is null when unset, not the fallback that
     * `Content` substitutes.
     */
    fun getChipItems(): List<ChipItem>? {
        return chipItems.value
    }

    fun getMinAndMaxValueRange(): ClosedFloatingPointRange<Float>? {
        return minAndMaxValueRange.value
    }

    fun getOnClickChip(): ((Int) -> Unit)? {
        return onClickChip.value
    }

    fun getOnSliderValueChangeFinished(): ((ClosedFloatingPointRange<Float>) -> Unit)? {
        return onSliderValueChangeFinished.value
    }

    fun getSelectedChipIndex(): Int? {
        return selectedChipIndex.value
    }

    fun getSliderEnabled(): Boolean? {
        return sliderEnabled.value
    }

    fun getSliderMinimumValueBetweenStartAndEnd(): Int? {
        return sliderMinimumValueBetweenStartAndEnd.value
    }

    fun getSliderSteps(): Int? {
        return sliderSteps.value
    }

    fun getSliderValue(): ClosedFloatingPointRange<Float>? {
        return sliderValue.value
    }

    fun getSubTitle(): String? {
        return subTitle.value
    }

    fun getTitle(): String? {
        return title.value
    }

    /**
     * Setting null here makes the next composition fall back to the default shown in `Content`.
     */
    fun setChipItems(chipItems: List<ChipItem>?) {
        this.chipItems.value = chipItems
    }

    fun setMinAndMaxValueRange(minAndMaxValueRange: ClosedFloatingPointRange<Float>?) {
        this.minAndMaxValueRange.value = minAndMaxValueRange
    }

    fun setOnClickChip(onClickChip: ((Int) -> Unit)?) {
        this.onClickChip.value = onClickChip
    }

    fun setOnSliderValueChangeFinished(
        onSliderValueChangeFinished: ((ClosedFloatingPointRange<Float>) -> Unit)?
    ) {
        this.onSliderValueChangeFinished.value = onSliderValueChangeFinished
    }

    fun setSelectedChipIndex(selectedChipIndex: Int?) {
        this.selectedChipIndex.value = selectedChipIndex
    }

    fun setSliderEnabled(sliderEnabled: Boolean?) {
        this.sliderEnabled.value = sliderEnabled
    }

    fun setSliderMinimumValueBetweenStartAndEnd(sliderMinimumValueBetweenStartAndEnd: Int?) {
        this.sliderMinimumValueBetweenStartAndEnd.value = sliderMinimumValueBetweenStartAndEnd
    }

    fun setSliderSteps(sliderSteps: Int?) {
        this.sliderSteps.value = sliderSteps
    }

    fun setSliderValue(sliderValue: ClosedFloatingPointRange<Float>?) {
        this.sliderValue.value = sliderValue
    }

    fun setSubTitle(subTitle: String?) {
        this.subTitle.value = subTitle
    }

    fun setTitle(title: String?) {
        this.title.value = title
    }

    /**
     * The defaults for steps, minimum gap, enabled, selected index and callbacks match the
     * fallbacks in `Content`. The subtitle, both ranges and the chips have no default, so every
     * construction must supply them.
     */
    data class GCSliderWithChipsData(
        val subTitle: String,
        val minAndMaxValueRange: ClosedFloatingPointRange<Float>,
        val sliderValue: ClosedFloatingPointRange<Float>,
        val sliderSteps: Int = 0,
        val sliderMinimumValueBetweenStartAndEnd: Int = 0,
        val sliderEnabled: Boolean = true,
        val chipItems: List<ChipItem>,
        val selectedChipIndex: Int = -1,
        val onSliderValueChangeFinished: (ClosedFloatingPointRange<Float>) -> Unit = {},
        val onClickChip: (Int) -> Unit = {},
    )
}
