/*
 * Scrollable tab strip that builds one inflated cell per AnchorTab, gives the selected entry its
 * own text style and reports taps through listener. setData rebuilds every tab, records the
 * selected item's index in mainIndex, then calls clear, which scrolls the strip to that index 300
 * ms later. Tabs are added without being selected, and each tab keeps its AnchorTab as a tag that
 * the selection listener reads back when the user taps.
 */
package kr.solvavik.abouthere.ui.widget.component.anchor

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.databinding.CellAnchorTabBinding
import kr.solvavik.abouthere.model.internal.ui.AnchorTab
import kr.solvavik.lib.gclog.gcLogD

@SuppressLint("ClickableViewAccessibility")
class AnchorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    var listener: AnchorClickListener? = null

    /**
     * Index of the last item with isSelected true in the most recent setData; it is not reset, so
     * a list with no selected item keeps the previous value.
     */
    var mainIndex = 0

    init {
        tabMode = MODE_SCROLLABLE

        isTabIndicatorFullWidth = false

        // A tap on any tab, the selected one included, reaches the listener with the item kept on
        // the tab.
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                (tab.tag as? AnchorTab)?.let { listener?.onTabClick(tab.position, it) }
            }

            override fun onTabUnselected(tab: Tab) {}

            override fun onTabReselected(tab: Tab) = onTabSelected(tab)
        })
    }

    private fun scrollToMainIndex(view: AnchorView) {
        // Offset 0f places the strip exactly on mainIndex rather than part way toward the next
        // tab; true also updates which tab view looks selected.
        view.setScrollPosition(view.mainIndex, 0f, true)
    }

    fun clear() {
        // Despite its name, this removes nothing; it only schedules the scroll to mainIndex on the
        // view's message queue 300 ms later.
        postDelayed({ scrollToMainIndex(this@AnchorView) }, 300)
    }

    fun setData(data: List<AnchorTab>?) {
        // Old tabs are dropped first so repeated calls replace rather than append; a null list
        // leaves the strip empty.
        removeAllTabs()

        var str = ""

        data?.forEachIndexed { index, anchorTab ->
            val binding: CellAnchorTabBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.cell_anchor_tab,
                    this,
                    false
                )
            binding.item = anchorTab
            val tab = newTab().setCustomView(binding.root)
            addTab(tab, false)

            // Selected items get font_15_b and others font_15_r; if several are selected the last
            // wins, e.g. flags at 1 and 3 leave mainIndex 3.
            if (anchorTab.isSelected) {
                TextViewCompat.setTextAppearance(
                    binding.tvLabel,
                    kr.solvavik.abouthere.common.ui.R.style.font_15_b
                )
                mainIndex = index

                str = anchorTab.tabLabel ?: ""
            } else {
                TextViewCompat.setTextAppearance(
                    binding.tvLabel,
                    kr.solvavik.abouthere.common.ui.R.style.font_15_r
                )
            }
            // A tab whose tag is not an AnchorTab is ignored by the selection listener.
            tab.tag = anchorTab
        }

        gcLogD("label: $str", "index: $mainIndex")

        clear()
    }

}
