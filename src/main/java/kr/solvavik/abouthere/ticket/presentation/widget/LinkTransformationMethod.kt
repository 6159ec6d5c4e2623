/*
 * A transformation that turns plain web addresses in a TextView into links that open through
 * `CustomTabsURLSpan`. It runs Linkify on the view itself, then swaps each `URLSpan` it finds for
 * a `CustomTabsURLSpan` over the same range. It returns the view's spannable text in place of
 * `source`.
 */
package kr.solvavik.abouthere.ticket.presentation.widget

import android.graphics.Rect
import android.text.Spannable
import android.text.method.TransformationMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import kr.solvavik.abouthere.base.manager.IStartActivityManager

class LinkTransformationMethod(private val productName: String?, private val startActivityManager: IStartActivityManager?): TransformationMethod {
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        if(view is TextView) {
            // Linkify rewrites the TextView's own text, which is why the spans are read back from
            // `view.text` rather than from `source`.
            Linkify.addLinks(view, Linkify.WEB_URLS)
            // Text that is null or not a Spannable cannot carry the new spans, so the original
            // source is returned unchanged.
            val content = view.text?.let { text ->
                if(text is Spannable) text else return source
            } ?: return source

            val spans = content.getSpans(0, view.length(), URLSpan::class.java)
            spans.reversed().forEach { span ->
                val start = content.getSpanStart(span)
                val end = content.getSpanEnd(span)
                val url = span.url
                // The old span is removed first so only the custom span handles the click on that
                // range.
                content.removeSpan(span)

                content.setSpan(CustomTabsURLSpan(url!!, productName, startActivityManager), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }
            return content
        }

        return source
    }

    override fun onFocusChanged(
        view: View,
        sourceText: CharSequence,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect
    ) {
        // do nothing
    }
}
