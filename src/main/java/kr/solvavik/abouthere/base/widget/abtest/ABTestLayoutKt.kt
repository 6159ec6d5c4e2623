/*
 * Exposes ABTestLayout.initialize as a binding adapter. With requireAll false, unset attributes
 * arrive as null, so binding neither setABTestType nor setGroup throws before anything is
 * inflated.
 */
@file:JvmName("ABTestLayoutKt")

package kr.solvavik.abouthere.base.widget.abtest

import androidx.databinding.BindingAdapter
import kr.solvavik.lib.gclog.gcLogD

@BindingAdapter("setItem", "setABTestType", "setGroup", requireAll = false)
fun <T> ABTestLayout.setItem(
    item: T,
    abTestType: ABTestType?=null,
    group: String?=null
) {

    if(abTestType == null && group == null) throw Exception("One of setABTestType or setGroup is required")
    gcLogD("group in ABLayout = ${group}")
    this.initialize(item, abTestType, group)
}
