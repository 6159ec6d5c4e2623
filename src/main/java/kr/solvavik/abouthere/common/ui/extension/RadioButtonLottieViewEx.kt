package kr.solvavik.abouthere.common.ui.extension

import androidx.databinding.BindingAdapter

import kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView

/**
 * Lets layouts bind a boolean straight to the view's isChecked.
 */
@BindingAdapter("bindingChecked")
fun RadioButtonLottieView.setCheck(value: Boolean) {
    isChecked = value
}
