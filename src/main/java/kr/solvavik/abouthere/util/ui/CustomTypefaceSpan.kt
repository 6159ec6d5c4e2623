/*
 * Applies a given Typeface to a range of text, and fakes bold or italic when the text's previous
 * typeface had a style that the new one lacks. Drawing and measuring both go through the same
 * helper, so measured widths match what is drawn. The font extension wraps whatever its builder
 * block appends in one such span.
 */
package kr.solvavik.abouthere.util.ui

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(private val typeface: Typeface) : TypefaceSpan("") {
    override fun updateDrawState(ds: TextPaint) {
        applyTypefaceStyle(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypefaceStyle(paint, typeface)
    }

    companion object {
            private fun applyTypefaceStyle(paint: Paint, typeface: Typeface) {
                // A paint with no typeface counts as style 0, so nothing is faked.
                val oldStyle = paint.typeface?.style ?: 0
                // This keeps the style bits the old typeface had but the new one lacks. For
                // example, old BOLD_ITALIC (3) and new BOLD (1) give 3 and not 1 = 2, so only
                // italic is faked, by skewing.
                val fakeStyle = oldStyle and typeface.style.inv()
                if ((fakeStyle and Typeface.BOLD) != 0) {
                    paint.isFakeBoldText = true
                }
                if ((fakeStyle and Typeface.ITALIC) != 0) {
                    paint.textSkewX = -0.25f
                }
                paint.typeface = typeface
            }

    }
}

inline fun SpannableStringBuilder.font(
    typeface: Typeface,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val customTypefaceSpan = CustomTypefaceSpan(typeface)
    // Taking the start before the block runs makes the span cover exactly the text the block
    // appends. With INCLUSIVE_EXCLUSIVE, text inserted later at the start also takes the span.
    val start = length
    builderAction()
    setSpan(customTypefaceSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
