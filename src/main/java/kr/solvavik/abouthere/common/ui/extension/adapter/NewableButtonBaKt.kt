/*
 * Lets layouts set a NewableButton's isNew flag from a bound Boolean.
 */
@file:JvmName("NewableButtonBaKt")

package kr.solvavik.abouthere.common.ui.extension.adapter

import androidx.databinding.BindingAdapter

import kr.solvavik.abouthere.common.ui.NewableButton

@BindingAdapter("isNewable")
fun NewableButton.setNewable(flag : Boolean){
    this.isNew = flag
}
