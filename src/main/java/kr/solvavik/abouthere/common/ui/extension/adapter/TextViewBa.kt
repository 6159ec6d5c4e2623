/*
 * Data binding adapters that set a TextView's color, style, background and text from layout
 * attributes, several of them routing text through spannable, HTML and unit-formatting helpers.
 * Each adapter acts only on the view it is bound to and keeps no state between calls. Most return
 * early on a null or empty value, so a missing binding value leaves the current text or color as
 * it was. The color adapters catch lookup or parse failures, either logging them or falling back
 * to a default color.
 */
package kr.solvavik.abouthere.common.ui.extension.adapter

import android.content.res.Resources
import android.graphics.Paint
import android.text.SpannableString
import android.text.TextUtils
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.fromHtml
import kr.solvavik.abouthere.common.ui.extension.getCUnitText
import kr.solvavik.abouthere.common.ui.extension.parseColor
import kr.solvavik.abouthere.common.ui.extension.setSpannableColorText
import kr.solvavik.abouthere.common.ui.extension.setSpannableColorTextWithStyle
import kr.solvavik.abouthere.common.ui.util.StringUtil

/**
 * A missing color resource is caught and logged, and the text color stays unchanged.
 */
@BindingAdapter("textColorSelectorRes")
fun TextView.setTextColorSelectorRes(@ColorRes res: Int) {
    try {
        ContextCompat.getColorStateList(context, res)?.let(::setTextColor)
    } catch (e: Resources.NotFoundException) {
        e.printStackTrace();
    }
}

@BindingAdapter("setTextBackgroundRes")
fun AppCompatTextView.setTextBackgroundRes(@DrawableRes res: Int) = setBackgroundResource(res)

@BindingAdapter("setTextStyleRes")
fun AppCompatTextView.setTextStyleRes(@StyleRes res: Int) = TextViewCompat.setTextAppearance(this, res)

@BindingAdapter("textStyle")
fun TextView.setTextStyleRes(style: Int) {

    TextViewCompat.setTextAppearance(this, style)

}

/**
 * With requireAll = false, an unbound defTextColor arrives as 0, which is fully transparent, so a
 * failed parse of textColor then hides the text.
 */
@BindingAdapter(requireAll = false, value = ["textColor", "defTextColor"])
fun TextView.setTextColorWithDefault(textColor: String?, @ColorInt defColor : Int) {
    try {
        setTextColor(textColor.parseColor())
    } catch (e: Exception) {
        setTextColor(defColor)
    }
}
/**
 * An unbound textColorAsInt or defTextColor also arrives as 0, which means transparent.
 */
@BindingAdapter(requireAll = false, value = ["textColorAsInt", "defTextColor"])
fun TextView.setTextColorAsInt(@ColorInt textColor: Int, @ColorInt defColor : Int) {
    try {
        setTextColor(textColor)
    } catch (e: Exception) {
        setTextColor(defColor)
    }
}

/**
 * Resolves the resource to a single color int; a missing id is logged and ignored.
 */
@BindingAdapter("textColorRes")
fun TextView.setTextColorRes(@ColorRes r: Int) {
    try {
        this.setTextColor(
            ContextCompat.getColor(
                this.context,
                r
            )
        )
    } catch (e: Resources.NotFoundException) {
        e.printStackTrace()
    }
}


@BindingAdapter("accentText", "accentColor")
fun TextView.accent(accentText: String?, @ColorInt accentColor: Int) {
    // Null or empty accent text leaves the current text without any span.
    if(accentText.isNullOrEmpty()) return
    this.setSpannableColorText(accentColor, accentText)
}
@BindingAdapter("accentText", "accentColor", "accentFontStyle")
fun TextView.accentWithStyle(accentText: String?, @ColorInt accentColor: Int, fontStyle: Int) {
    if(accentText.isNullOrEmpty()) return
    this.setSpannableColorTextWithStyle(accentColor, accentText, fontStyle)
}
@BindingAdapter("accentTexts", "accentColor")
fun TextView.accents(accentText: List<String?>?, @ColorInt accentColor: Int) {
    if(accentText == null ) return
    // Null and blank entries are removed before the list is spread into the vararg; for example,
    // ["A", null, " "] becomes ["A"].
    this.setSpannableColorText(accentColor, *accentText.mapNotNull { it.takeIf { s -> !s.isNullOrBlank() } }.toTypedArray())
}

@BindingAdapter("cUnitText")
fun TextView.cUnitText(text: String?) {
    this.text = text.getCUnitText()
}

@BindingAdapter("htmlFormat")
fun TextView.htmlFormat(@StringRes htmlFormat: Int?) {
    // A null id and a resource that resolves to an empty string both leave the text unchanged.
    if(htmlFormat == null) return
    val htmlTxt = this.context.getString(htmlFormat)

    if(htmlTxt.isEmpty()) return
    this.text = htmlTxt.fromHtml()
}

@BindingAdapter("joinToString")
fun TextView.joinToString(contents:List<String>?){
    contents?.let {
        // Null leaves the text as it is; ["A", "B"] shows "A, B" and an empty list shows an empty
        // string.
        this.text = contents.joinToString(", ")
    }
}

@BindingAdapter(requireAll = false, value = ["spannableColorAndSize", "accentColor"])
fun TextView.setSpannableColorAndSize(boldName : String?, @ColorInt accentColor: Int? = null) {
    if(boldName == null) return
    // An unbound accentColor arrives as null here, so the color falls back to R.color.y200
    // resolved to a color int; 18 is passed as the size.
    val color = accentColor ?: ContextCompat.getColor(this.context,R.color.y200)
    StringUtil.setSpannableColorAndSizeText(this, color, 18, boldName)
}

@BindingAdapter(requireAll = false, value = ["setSpannableColorText", "boldColor"])
fun TextView.setSpannableColorText(boldName : String?, @ColorRes boldColor: Int?) {
    if(boldName == null) return
    // A null boldColor falls back to R.color.y200, resolved to a color int before use.
    val color = boldColor ?: ContextCompat.getColor(this.context,R.color.y200)
    this.setSpannableColorText(color, boldName)
}

@BindingAdapter("spannableString")
fun TextView.setSpannableString(spannable: SpannableString?) {
    if(spannable == null) return
    this.text = spannable
}

@BindingAdapter("textResource")
fun TextView.setTextResource(@StringRes resId: Int?) {
    // setText(Int) looks the string up in resources; null keeps the current text.
    if(resId == null) return
    this.setText(resId)
}

@BindingAdapter("accentText", "accentColor", "text")
fun TextView.accent(accentText: String?, @ColorInt accentColor: Int, text: String? = this.text.toString()) {
    // The plain text is set first so the accent span applies to the new text; an empty accentText
    // leaves it unstyled.
    this.text = text
    if(accentText.isNullOrEmpty()) return
    this.setSpannableColorText(accentColor, accentText)
}

@BindingAdapter("textByForce")
fun TextView.setText(text: CharSequence?) {
    // TextUtils.isEmpty is true for both null and "", so this adapter never clears text that is
    // already shown.
    if(TextUtils.isEmpty(text)) return
    this.text = text
}

@BindingAdapter("htmlFormat")
fun TextView.htmlFormat(htmlFormat: String?) {
    // Null and empty strings are ignored, so a cleared value does not blank the view.
    if(htmlFormat == null) return
    if(htmlFormat.isEmpty()) return
    this.text = htmlFormat.fromHtml()
}

@BindingAdapter("htmlFormat", "isHtml", requireAll = true)
fun TextView.htmlFormat(htmlFormat: String?, isHtml:Boolean = true) {
    if(htmlFormat == null) return
    if(htmlFormat.isEmpty()) return
    // When isHtml is false the string is shown raw, including any tags.
    this.text = if(isHtml) htmlFormat.fromHtml() else htmlFormat
}

@BindingAdapter("middleLine")
fun setPaintFlag(textView: TextView, isUse : Boolean) {
    // Each branch changes only the strike-through bit: "or" sets it and "and" with its inverse
    // clears it, so other paint flags such as underline are kept.
    if(isUse){
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }else {
        // 중간에 줄제거
        textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
