/*
 * Single-method callback that AnchorView invokes with a tapped tab's position and its item.
 */
package kr.solvavik.abouthere.ui.widget.component.anchor

import kr.solvavik.abouthere.model.internal.ui.AnchorTab

fun interface AnchorClickListener {

    fun onTabClick(position: Int, anchor: AnchorTab)
}
