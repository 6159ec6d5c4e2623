/*
 * Caps text at maxLineCount lines and, when it runs longer, rewrites the last shown line to end in
 * dotText followed by a bold, coloured moreText. setText(original, isMore, maxLineCount) stores
 * the full text and the line cap. After every layout pass, truncateIfNeeded uses the built lines
 * to decide whether to cut. adjustCutCount finds how many trailing chars of the last line to drop,
 * and applyTruncation builds the spanned result. setExpandText restores the full text and turns
 * truncation off.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import kr.solvavik.abouthere.common.ui.extension.splitToCodePoints
import kr.solvavik.abouthere.common.ui.extension.toDp

class ReadMoreTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Full text kept by setText(original, ...), used both for cutting and for re-expanding; null
     * until that call.
     */
    private var originalText: String? = null
    private var dotText = "..."
    private var moreText: String = context.getString(R.string.read_more)
    private var isMore = true

    private var maxLineCount = 3

    private var moreTextColor: Int

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView)

        moreTextColor = ContextCompat.getColor(
            context, arr.getResourceId(
                R.styleable.ReadMoreTextView_more_text_color, R.color.t700
            )
        )

        arr.recycle()
    }

    /**
     * Returns how many chars to drop from the end of the last shown line so that the line plus
     * dotText and moreText fits under the view width minus 4 dp.
     */
    private fun adjustCutCount(): Int {
        val languageCount = 1

        // The visible-end lookups index lines from 0, so the last shown line is maxLineCount - 1;
        // with a maxLineCount of 1 the last shown line starts at 0.
        val lastLineStart = if (maxLineCount > 1) layout.getLineVisibleEnd(maxLineCount - 2) + languageCount else 0
        val lastLineEnd = layout.getLineVisibleEnd(maxLineCount - 1)
        val lastText = text.subSequence(lastLineStart, lastLineEnd).toString()
        val bounds = Rect()
        paint.getTextBounds(lastText, 0, lastText.length, bounds)
        val ellipsizedWidthChange = 4.toDp()
        val containerWidth = this.width - ellipsizedWidthChange

        var index = -1
        do {
            index++
            val cutText = lastText.substring(0, lastText.length - index)
            // When the remaining text ends in a multi-char code point, index skips its extra chars
            // so the following pass removes the whole code point.
            var langCodeLength = cutText.splitToCodePoints().lastOrNull()?.length ?: 0

            if (langCodeLength > 1) {
                langCodeLength--
                index += langCodeLength
            }

            val measuredText = cutText + dotText + moreText

            paint.getTextBounds(measuredText, 0, measuredText.length, bounds)
        } while (bounds.width() >= containerWidth)

        return index
    }

    private fun applyTruncation() {
        try {
            val adjustCutCount = adjustCutCount()
            val lastLineEnd = layout.getLineVisibleEnd(maxLineCount - 1)
            val languageCount = 1
            // Slices originalText with offsets from the laid-out text, so both must hold the same
            // string. If the last line ends at 120 and the cut count is 5, 114 chars are kept
            // before the dots.
            val parsedText = originalText?.substring(0, lastLineEnd - adjustCutCount - languageCount)

            val builder = SpannableStringBuilder()
            builder.append(parsedText)
            builder.append(dotText)

            val styleSpan = StyleSpan(Typeface.BOLD)
            val styleEnd = builder.length
            val colorSpan = ForegroundColorSpan(moreTextColor)
            val colorEnd = builder.length
            builder.append(moreText)
            builder.setSpan(colorSpan, colorEnd, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(styleSpan, styleEnd, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            text = SpannedString(builder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun truncateIfNeeded() {
        if(isMore) {
            val mText: CharSequence? = text

            when {
                // Skips empty text, a cap below one, empty markers, an INVISIBLE view, or text
                // that already fits within the cap.
                mText == null || mText.isEmpty() -> return
                maxLineCount < 1 -> return
                dotText.isEmpty() -> return
                moreText.isEmpty() -> return
                this.visibility == View.INVISIBLE -> return
                lineCount <= maxLineCount -> return
            }

            applyTruncation()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Truncation reads line ends from the built layout, so it must run after super.onLayout.
        truncateIfNeeded()
    }

    fun setExpandText(content: String? = null) {
        var mText = content
        if (mText.isNullOrEmpty()) {
            mText = originalText ?: ""
        }

        this.setText(mText)
        // Clearing isMore stops later layout passes from truncating; only setText(original, true,
        // n) turns it back on.
        isMore = false
        maxLines = Int.MAX_VALUE
    }

    fun setText(original: String, isMore: Boolean, maxLineCount: Int) {
        this.isMore = isMore
        this.maxLineCount = maxLineCount
        originalText = original
        super.setText(original)
        maxLines = maxLineCount
    }

    /**
     * Only stored here; the new values take effect at the next truncation, which happens on a
     * later layout pass.
     */
    fun setOptionText(moreTextColor: Int, dot: String, more: String) {
        this.moreTextColor = moreTextColor
        this.dotText = dot
        this.moreText = more
    }

    companion object {
        const val REVIEW_USER = 5
        const val REVIEW_OWNER = 3
    }
}
