/*
 * Binding adapters that fill a LinearLayout from a list of views built elsewhere. Each binding
 * clears the layout and adds the list in order, so rebinding replaces the children instead of
 * adding to them.
 */
@file:JvmName("LinearLayoutBaKt")

package kr.solvavik.abouthere.common.ui.extension.adapter

import android.view.View
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

import kr.solvavik.abouthere.common.ui.extension.toDp

@BindingAdapter(
    value = ["addViewNewLine", "marginTop"],
    requireAll = false,
)
fun LinearLayout.addViewNewLine(list: List<View>?, marginTop: Int?) {
    // Children are removed first, so a null list leaves the layout empty.
    removeAllViews()
    list ?: return
    list.forEachIndexed { index, view ->
        val linearLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The first child has no top margin, and each later child gets marginTop passed through
        // toDp, or zero when it is unset.
        if(index > 0) {
            if (marginTop != null) {
                linearLayoutParams.setMargins(
                    0,
                    marginTop.toDp(), //top
                    0,
                    0
                )
            } else {
                linearLayoutParams.setMargins(
                    0,
                    0, //top
                    0,
                    0
                )
            }
        }

        // Each view must not already have a parent, since Android's addView throws for a child
        // that is still attached elsewhere.
        addView(view,linearLayoutParams)
    }
}

@BindingAdapter("addViews")
fun LinearLayout.addViews(list: List<View>?) {
    removeAllViews()
    list ?: return
    list.forEach {
        addView(it)
    }
}
