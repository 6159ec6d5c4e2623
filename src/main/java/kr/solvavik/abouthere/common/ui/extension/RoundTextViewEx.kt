/*
 * Binding adapter for bgColor and defBgColor that uses defColor whenever parseColor throws,
 * including on null or empty text, and then calls setRoundBackground in both cases.
 */
package kr.solvavik.abouthere.common.ui.extension

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.common.ui.RoundTextView

//RoundTextView bgColor 파싱 실패 시 defBgColor 로 대체

@BindingAdapter("bgColor", "defBgColor", requireAll = true)
fun RoundTextView.setInnerColorWithDefault(
    textColor: String?,
    @ColorInt defColor: Int
) {
    try {
        this.setInnerColor(textColor.parseColor())
    } catch (e: Exception) {
        this.setInnerColor(defColor)
    }

    this.setRoundBackground()
}
