/*
 * Switches a tab's text appearance between two style resources as TabLayout selects and unselects
 * it; reselecting changes nothing.
 */
package kr.solvavik.abouthere.common.ui

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout

class OnTabSelectedStyleListener(
    private val unselectedStyle: Int,
    private val selectedStyle: Int
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val textViews = arrayListOf<View>()
        // findViewsWithText matches case-insensitively by containment, so any TextView in the tab
        // view whose text contains the tab's text gets restyled.
        tab.view.findViewsWithText(textViews, tab.text, View.FIND_VIEWS_WITH_TEXT)
        textViews.forEach {
            if (it is TextView) {
                TextViewCompat.setTextAppearance(it, selectedStyle)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val textViews = arrayListOf<View>()
        tab.view.findViewsWithText(textViews, tab.text, View.FIND_VIEWS_WITH_TEXT)
        textViews.forEach {
            if (it is TextView) {
                TextViewCompat.setTextAppearance(it, unselectedStyle)
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

}
