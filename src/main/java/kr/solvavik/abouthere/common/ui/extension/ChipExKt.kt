/*
 * Data-binding adapter that sets up a CustomChip from any subset of eight attributes, since
 * requireAll is false.
 */
@file:JvmName("ChipExKt")

package kr.solvavik.abouthere.common.ui.extension

import android.graphics.drawable.Drawable
import androidx.annotation.StyleRes
import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.common.ui.CustomChip

@BindingAdapter(
    value = [
        "setChipStyle",
        "setChipIconDrawable",
        "setChipIconRes",
        "setText",
        "setChipState",
        "setElevation",
        "setTextAppearanceResource",
        "refreshChip",
    ],
    requireAll = false
)
fun CustomChip.setChipStyle(
    newChipStyle: CustomChip.ChipStyleEnum,
    chipIconDrawable: Drawable?,
    chipIconRes: Int?,
    text: String?,
    chipState: CustomChip.ChipState?,
    elevation: Int?,
    @StyleRes textAppearanceRes: Int?,
    refreshChip: Any?
) {
    // Applies the style on the first binding or when the style changes; isInitialize stops rebinds
    // with the same style from applying it again.
    if (!isInitialize || (chipStyle != newChipStyle)) {
        isInitialize = true
        initializeChipStyle(newChipStyle)
    }

    // Any non-null refreshChip value forces the style to be applied again, even if the step above
    // just applied it.
    if (refreshChip != null && isInitialize) {
        initializeChipStyle(newChipStyle)
    }

    chipIconDrawable?.run { chipIcon = chipIconDrawable }
    chipIconRes?.run { setChipIconResource(chipIconRes) }
    text?.run { setText(text) }
    chipState?.run { this@setChipStyle.chipState = chipState }
    elevation?.run { this@setChipStyle.elevation = elevation.toDp().toFloat() }
    textAppearanceRes?.run { setTextAppearanceResource(textAppearanceRes) }
}
