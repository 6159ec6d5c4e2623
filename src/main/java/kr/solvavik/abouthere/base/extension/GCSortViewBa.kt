/*
 * Binding adapter for a GCSortView's label and icon; because requireAll is false, an attribute
 * left null keeps its current value.
 */
package kr.solvavik.abouthere.base.extension

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.common.ui_compose.custom.sort.GCSortView

@BindingAdapter(value = ["setName", "setIcon"], requireAll = false)
fun GCSortView.setSortInfo(name: String?, @DrawableRes icon: Int?) {
    name?.let { sortLabel = it }
    icon?.let { sortIconRes = it }
}
