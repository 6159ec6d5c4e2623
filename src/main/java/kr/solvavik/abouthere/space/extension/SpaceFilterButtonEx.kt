/*
 * Binding adapter setting a SpaceFilterButton title from XML; a null title leaves the current one
 * unchanged.
 */
package kr.solvavik.abouthere.space.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.space.presentation.widget.SpaceFilterButton

@BindingAdapter("setBindingTitle")
fun SpaceFilterButton.setBindingTitle(title: String?) {
    if (title != null) {
        setTitle(title)
    }
}
