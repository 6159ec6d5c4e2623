/*
 * Turns a no-argument callback into a view click handler that ignores the clicked view.
 */
package kr.solvavik.abouthere.base.widget.gnb

import android.view.View

private class ListToolbarTitleOptionIconClickListener(private val onClick: () -> Unit) : (View?) -> Unit {
    override fun invoke(v: View?) {
        onClick.invoke()
    }
}
