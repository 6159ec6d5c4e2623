@file:JvmName("ListToolbarComposeKt")

package kr.solvavik.abouthere.ui.widget.component.gnb

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.model.external.response.FilterResponse

/**
 * Lets layouts set the elite discount filter through data binding by setting the property of the
 * same name.
 */
@BindingAdapter("setEliteDiscountFilter")
fun ListToolbarCompose.setEliteDiscountFilter(eliteDiscountFilter: FilterResponse.Content?) {
    this.eliteDiscountFilter = eliteDiscountFilter
}
