/*
 * Data-binding adapters for CheckBoxLottieView that set the checked state, and disable the view
 * only when true is bound.
 */
@file:JvmName("CheckBoxLottieViewExKt")

package kr.solvavik.abouthere.common.ui.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.common.ui.lottie.CheckBoxLottieView

@BindingAdapter("bindingChecked")
fun CheckBoxLottieView.setCheck(value: Boolean) {
    setChecked(value)
}

@BindingAdapter("disable")
fun CheckBoxLottieView.setCheckBoxDisable(value: Boolean) {
    if (value) {
        this.disable()
    }
}
