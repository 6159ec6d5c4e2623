/*
 * Gives each chip look five ChipState values, one each for default, pressed, selected,
 * selected-and-pressed and disabled. getCurrentChipState picks one of these fields from the
 * selected, disabled and pressed flags.
 */
package kr.solvavik.abouthere.common.yds.components.chips

import androidx.compose.runtime.Immutable

@Immutable
sealed class ChipStyle(
    val default: ChipState.Default,
    val defaultPress: ChipState.DefaultPress,
    val selected: ChipState.Selected,
    val selectedPress: ChipState.SelectedPress,
    val disabled: ChipState.Disabled
){
    /**
     * Outline and Solid take every state from their own ChipState family.
     */
    @Immutable
    data object Outline : ChipStyle(
        default = ChipState.Default.Outline,
        defaultPress = ChipState.DefaultPress.Outline,
        selected = ChipState.Selected.Outline,
        selectedPress = ChipState.SelectedPress.Outline,
        disabled = ChipState.Disabled.Outline
    )

    @Immutable
    data object Solid : ChipStyle(
        default = ChipState.Default.Solid,
        defaultPress = ChipState.DefaultPress.Solid,
        selected = ChipState.Selected.Solid,
        selectedPress = ChipState.SelectedPress.Solid,
        disabled = ChipState.Disabled.Solid
    )

    /**
     * Area keeps its own default and pressed states but reuses the Outline selected,
     * selected-pressed and disabled states.
     */
    @Immutable
    data object Area : ChipStyle(
        default = ChipState.Default.Area,
        defaultPress = ChipState.DefaultPress.Area,
        selected = ChipState.Selected.Outline,
        selectedPress = ChipState.SelectedPress.Outline,
        disabled = ChipState.Disabled.Outline
    )

    /**
     * ForeignPDP keeps its own states except disabled, which reuses the Solid one.
     */
    @Immutable
    data object ForeignPDP : ChipStyle(
        default = ChipState.Default.ForeignPDP,
        defaultPress = ChipState.DefaultPress.ForeignPDP,
        selected = ChipState.Selected.ForeignPDP,
        selectedPress = ChipState.SelectedPress.ForeignPDP,
        disabled = ChipState.Disabled.Solid
    )

    /**
     * Like Area, NearbySearch reuses the Outline selected and disabled states.
     */
    @Immutable
    data object NearbySearch : ChipStyle(
        default = ChipState.Default.NearbySearch,
        defaultPress = ChipState.DefaultPress.NearbySearch,
        selected = ChipState.Selected.Outline,
        selectedPress = ChipState.SelectedPress.Outline,
        disabled = ChipState.Disabled.Outline
    )
}
