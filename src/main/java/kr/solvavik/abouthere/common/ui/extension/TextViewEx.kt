/*
 * TextView helpers for measuring text width, styling parts of the text with spans, and binding a
 * typeface. Each span helper builds a new SpannableString from the text as a plain string and
 * assigns it back. Any spans already on the text are lost, and the helpers return early on empty
 * input.
 */
package kr.solvavik.abouthere.common.ui.extension

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.common.ui.CenterVerticalSpan
import kr.solvavik.abouthere.common.ui.manager.TypeKitManager
import kr.solvavik.abouthere.common.ui.util.StringUtil

/**
 *  텍스트 길이를 현재 텍스트뷰 spec
 *  @param text 대상 텍스트
 *  @return TextView 텍스트 길이(px)
 */
fun TextView.getViewWidth(text: String): Int {
    // measureText gives the single-line width with the current paint size and typeface, truncated
    // to Int, and horizontal padding is added; line wrapping is not considered.
    return this.paint.measureText(text).toInt() + this.paddingStart + this.paddingEnd
}

fun TextView.setSpannableBoldText(label: String?, vararg args: String) {
    if(label.isNullOrEmpty()) return

    val spannable = SpannableString(label)
    // Every occurrence of each found target is bolded; for example, label "a-b-a" with target "a"
    // gets spans 0..1 and 4..5.
    val foundTargetList = args.filter { label.contains(it) }

    foundTargetList.forEach { target ->
        label.indexesOf(target).forEach {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                it,
                it + target.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    this.text = spannable
}

fun TextView.setSpannableColorText(@ColorInt color: Int, vararg args: String){
    if(args.isEmpty()) return
    // The current text is read as a plain string, so this must run after the text is set.
    val source = this.text.toString()
    val spannable = SpannableString(source).apply {
        val foundTargetList = args.filterNotNull().filter { source.contains(it) }
        foundTargetList.forEach { target ->
            source.indexesOf(target).forEach {
                setSpan(ForegroundColorSpan(color) , it ,it+target.length , 0)
            }
        }
    }

    this.text = spannable
}

fun TextView.setSpannableColorTextWithStyle(@ColorInt color: Int, str : String? , @StyleRes style: Int) {
    if(str.isNullOrBlank()) return

    val texStr =  this.text.toString()

    if(!texStr.contains(str)) return

    // Color and text appearance go on the first occurrence of str only.
    val startOf = texStr.indexOf(str)
    val endOf = startOf + str.length
    val spannable = SpannableString(texStr).apply {
        setSpan(
            ForegroundColorSpan(color),
            startOf, endOf , 0
        )
        setSpan(
            TextAppearanceSpan(context, style),
            startOf, endOf , 0
        )

        // str is matched literally when splitting; trailing empty
        // parts are dropped.
        val splitList = texStr.split(str).run {
            // If every part is empty, for example when the text equals str and the split gives
            // ["", ""], no part gets a CenterVerticalSpan.
            val lastIndex = indexOfLast { it.isNotEmpty() }
            if(lastIndex >= 0){
                return@run take(lastIndex + 1)
            }

            return@run emptyList()
        }
        splitList.forEach { word ->
            if(!StringUtil.isEmpty(word)){
                // Each remaining word is found with indexOf from the start, so its span lands on
                // the word's first occurrence; for "A10B" with str "10", the spans go on 0..1 and
                // 3..4.
                val startIndex = texStr.indexOf(word)
                val endIndex = startIndex + word.length
                setSpan(
                    CenterVerticalSpan() ,
                    startIndex, endIndex,
                    0
                )
            }
        }

    }

    this.text = spannable
}

@BindingAdapter("setTypeface")
fun TextView.setStyle(style: TypeKitManager.Style){
    typeface = TypeKitManager.getFont(context, style)
}
