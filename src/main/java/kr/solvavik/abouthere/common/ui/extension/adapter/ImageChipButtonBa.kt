/*
 * Binds both chip texts in one adapter; because requireAll is false, an attribute left unset is
 * passed on as null.
 */
package kr.solvavik.abouthere.common.ui.extension.adapter

import androidx.databinding.BindingAdapter

import kr.solvavik.abouthere.common.ui.ImageChipButton

@BindingAdapter(value = ["setFirstText","setSecondText"], requireAll = false)
fun ImageChipButton.setText(firstText : String?, secondText : String?){
    setFirstText(firstText)
    setSecondText(secondText)
}
