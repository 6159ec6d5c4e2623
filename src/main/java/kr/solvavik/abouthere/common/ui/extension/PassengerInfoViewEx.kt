package kr.solvavik.abouthere.common.ui.extension

import androidx.databinding.BindingAdapter

import kr.solvavik.abouthere.common.ui.PassengerInfoView

/**
 * Because requireAll is true, this adapter runs only when a layout binds all three attributes.
 */
@BindingAdapter(value = ["isEnable", "setMode", "setIsLeft"], requireAll = true)
fun PassengerInfoView.setEnableAndMode(isEnable: Boolean, mode: PassengerInfoView.Mode, isLeft: Boolean) {
    setMode(isEnable, mode, isLeft)
}
