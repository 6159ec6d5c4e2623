/*
 * Binding adapter that passes optional name and drawable icon attributes to a SortView, applying
 * each one only when it is non-null.
 */
package kr.solvavik.abouthere.common.ui.extension.adapter

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.common.ui.SortView

@BindingAdapter("setName", "setIcon", requireAll = false)
fun SortView.setName(_name: String?, @DrawableRes _icon: Int?) {
    _name?.let {
        this.setName(it)
    }
    _icon?.let {
        this.setIcon(it)
    }
}
