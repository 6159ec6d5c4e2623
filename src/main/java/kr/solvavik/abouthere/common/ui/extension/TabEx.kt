/*
 * Returns null only when pos is greater than childCount.
 */
package kr.solvavik.abouthere.common.ui.extension

import android.view.View
import com.google.android.material.tabs.TabLayout

fun TabLayout.getChildAtOrNull(pos: Int) : View? {
    return if(pos > this.childCount) null else this.getChildAt(pos)
}
