/*
 * Binding adapter that lets layout XML pass a list through setItems into setData.
 */
@file:JvmName("StickyHeaderRecyclerviewKt")

package kr.solvavik.abouthere.common.ui.recycler

import androidx.databinding.BindingAdapter

@BindingAdapter("setItems")
fun StickyHeaderRecyclerview.setItems(items : List<*>?) {
    setData(items)
}
