/*
 * Data-binding adapter that forwards the toolbar's back click to a bound lambda.
 */
package kr.solvavik.abouthere.common.ui.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.common.ui.BaseToolbar

@BindingAdapter("setOnBackClick")
fun BaseToolbar.onBackClick(block: () -> Unit) {
    setOnBackClick {
        block.invoke()
    }
}
