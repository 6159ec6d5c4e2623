/*
 * Two-way data binding for CheckedLottieView's checked state, plus a style setter for
 * SwitchLottieView. bindChecked writes the bound value into isChecked. The checkedChanged adapter
 * installs a listener that calls the binding's InverseBindingListener, and data binding then reads
 * the value back through bindCheckedState.
 */
@file:JvmName("CheckedLottieViewExKt")

package kr.solvavik.abouthere.common.ui.extension

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import kr.solvavik.abouthere.common.ui.lottie.CheckedLottieView
import kr.solvavik.abouthere.common.ui.lottie.SwitchLottieView

@BindingAdapter("bindChecked")
fun CheckedLottieView.bindChecked(checked: Boolean) {
    isChecked = checked
}

@InverseBindingAdapter(attribute = "bindChecked", event = "checkedChanged")
fun CheckedLottieView.bindCheckedState(): Boolean {
    return isChecked
}

@BindingAdapter("checkedChanged")
fun CheckedLottieView.checkedChanged(checkedChangedListener: InverseBindingListener?) {
    setOnCheckedChangeListener { checkedLottieView, isChecked, fromUser ->
        notifyCheckedChanged(
            checkedChangedListener,
            checkedLottieView,
            isChecked,
            fromUser
        )
    }
}

fun notifyCheckedChanged(
    checkedChangedListener: InverseBindingListener?,
    checkedLottieView: CheckedLottieView,
    isChecked: Boolean,
    fromUser: Boolean
) {
    // Only the listener is used; the view, state and fromUser arguments are ignored, so every
    // change notifies the binding.
    checkedChangedListener?.onChange()
}


@BindingAdapter("setChecked")
fun CheckedLottieView.setBindChecked(isChecked: Boolean) {
    setChecked(isChecked)
}

@BindingAdapter("setType")
fun SwitchLottieView.setType(type: Int) {
    setStyle(type)
}
