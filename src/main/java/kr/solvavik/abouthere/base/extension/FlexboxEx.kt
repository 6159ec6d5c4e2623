/*
 * Data-binding adapters that rebuild a FlexboxLayout's children from a list of existing views,
 * detaching each view from its current parent before adding it at wrap-content size.
 */
package kr.solvavik.abouthere.base.extension

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.google.android.flexbox.FlexboxLayout
import kr.solvavik.lib.gclog.gcLogE

@BindingAdapter("addViews")
fun FlexboxLayout.addViews(list: List<View>?) {
    try {
        // An empty or null list hides the layout, and a non-empty list makes it visible again.
        visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        removeAllViews()
        list?.forEach {
            // A View can have only one parent, so addView would throw if it were still attached
            // elsewhere.
            if (it.parent != null) {
                val parent = it.parent as ViewGroup
                parent.removeView(it)
            }
            addView(it, FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    } catch (e: Exception) {
        gcLogE(e)
    }
}

@BindingAdapter("filterAddViews")
fun FlexboxLayout.filterAddViews(list: List<View>?) {
    try {
        removeAllViews()
        list?.forEachIndexed { index, view ->
            if (view.parent != null) {
                val parent = view.parent as ViewGroup
                parent.removeView(view)
            }
            addView(view, FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                // Only the last view starts a new flex line; e.g. with three views, index 2 is
                // wrapped before and sits alone on the next row.
                it.isWrapBefore = index == list.size - 1
            })
        }
    } catch (e: Exception) {
        gcLogE(e)
    }
}
