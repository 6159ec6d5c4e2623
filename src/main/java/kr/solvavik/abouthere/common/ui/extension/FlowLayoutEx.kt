/*
 * Rebuilds a FlowLayout's children from a bound list of views whenever data binding supplies the
 * addViews attributes. Every existing child is cleared, and each view is detached from its current
 * parent before it is added with wrap-content params. From the second view on, a left margin sets
 * the gap between items.
 */
package kr.solvavik.abouthere.common.ui.extension

import android.view.View
import android.view.ViewGroup

import androidx.databinding.BindingAdapter

import kr.solvavik.abouthere.common.ui.FlowLayout

@BindingAdapter(value = ["addViews", "addViewPadding", "addViewPaddingDp"], requireAll = false)
fun FlowLayout.addViews(list: List<View>?, padding: Int?, paddingDp: Int?) {
    // Clearing first means rebinding replaces the children instead of appending duplicates; a null
    // list leaves the layout empty.
    this.removeAllViews()
    list?.let {
        // Android rejects adding a view that already has a parent, so a view reused from an
        // earlier binding is removed from its old parent first.
        it.forEachIndexed { index, view ->
            view.parent?.let { viewParent ->
                (viewParent as ViewGroup).removeView(view)
            }
            val layoutParams = FlowLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            if (index > 0) {
                // paddingDp wins over padding and is converted through toDp, so 8 on a density of
                // 2.0 gives a 16 px margin, and 0 still gives 1 px; padding is used as raw pixels.
                if(paddingDp != null) {
                    layoutParams.setMargins(paddingDp.toDp(), 0, 0, 0)
                }else {
                    layoutParams.setMargins((padding ?: 0), 0, 0, 0)
                }
            }

            this.addView(view, layoutParams)
        }
    }
}
