/*
 * Maps each of three selection controls (check box, radio button, switch) to a Lottie animation
 * asset file name and two drawable resource IDs, one for the disabled-off state and one for the
 * disabled-on state.
 */
package kr.solvavik.abouthere.common.yds.components.controls

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import kr.solvavik.abouthere.common.ui.R

@Immutable
sealed class ControlsResource(
    var lottieAssetFileName: String,
    @DrawableRes val disabledOffIconResId: Int,
    @DrawableRes val disabledOnIconResId: Int,
) {
    /**
     * Each singleton passes its fixed values up to the sealed base, so callers can read the same
     * three properties from any control kind.
     */
    object CheckBox : ControlsResource(
        lottieAssetFileName = "checkbox_blue.json",
        disabledOffIconResId = R.drawable.icn_checkbox_disabled_off,
        disabledOnIconResId = R.drawable.icn_checkbox_disabled_on
    )
    object RadioButton : ControlsResource(
        lottieAssetFileName = "radiobutton_blue.json",
        disabledOffIconResId = R.drawable.icn_radiobutton_disabled_off,
        disabledOnIconResId = R.drawable.icn_radiobutton_disabled_on
    )
    object Switch : ControlsResource(
        lottieAssetFileName = "switch_blue.json",
        disabledOffIconResId = R.drawable.icn_switch_disabled_off,
        disabledOnIconResId = R.drawable.icn_switch_disabled_on
    )

}
