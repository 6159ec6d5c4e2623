/*
 * Inflates a ViewStub only while it is still attached, and undoes inflation by putting a new stub
 * with the same layout settings at the inflated view's index.
 */
package kr.solvavik.abouthere.common.ui.extension

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewStub

fun ViewStub?.safeInflate(onSuccess: (view: View) -> Unit) {
    // Null stubs and stubs already inflated are skipped, because inflate removes the stub from its
    // parent, so repeated calls do nothing.
    if (this?.parent != null) {
        setOnInflateListener { _, view -> onSuccess(view) }
        inflate()
    }
}

fun ViewStub.deflate(view: View): ViewStub {
    val parent: ViewParent? = view.parent

    check(parent != null && parent is ViewGroup) { "Inflated View has not a parent" }

    val currentIndex = (parent as ViewGroup).indexOfChild(view)
    parent.removeView(view)

    // The layout resource, inflatedId and layoutParams are carried over to the new stub.
    val viewStub = ViewStub(context).apply {
        layoutResource = this@deflate.layoutResource
        inflatedId = this@deflate.inflatedId
        layoutParams = this@deflate.layoutParams
    }

    parent.addView(viewStub, currentIndex)
    return viewStub
}
