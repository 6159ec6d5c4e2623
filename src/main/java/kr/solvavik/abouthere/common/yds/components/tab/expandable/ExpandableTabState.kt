/*
 * Keeps an expandable tab row's selected index, arrow visibility and expand icon in Compose
 * snapshot state, so composables reading selectedIndex, showArrowIcon or isExpandable recompose
 * when these change. Callers change them only through changeArrowIconShow, changeExpandState,
 * onClickTab and reset.
 */
package kr.solvavik.abouthere.common.yds.components.tab.expandable

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.common.yds.components.tab.TabItem

@Stable
class ExpandableTabState(
    initIndex: Int,
    tabItems: ImmutableList<TabItem.Expandable>,
    initShowArrowIcon: Boolean,
) {
    /**
     * Fixed at construction: when false, changeArrowIconShow can never show the arrow.
     */
    private val arrowIconEnabled = initShowArrowIcon
    val items = tabItems

    private val showArrowIconState = mutableStateOf(initShowArrowIcon)
    private val selectedIndexState = mutableIntStateOf(initIndex)
    /**
     * Starts inactive and unanimated, so nothing animates before the first change.
     */
    private val expandIconState = mutableStateOf(AnimatedIcon(false, false))

    private fun getExpandIconValue() = expandIconState.value

    private fun getSelectedIndexValue() = selectedIndexState.intValue

    private fun getShowArrowIconValue() = showArrowIconState.value

    fun changeArrowIconShow(showIcon: Boolean) {
        val show = if (arrowIconEnabled) showIcon else false
        setShowArrowIconValue(show)
    }

    fun changeExpandState(state: AnimatedIcon) {
        setExpandIcon(state)
    }

    //<editor-fold desc="Getter/Setter">
    private fun setExpandIcon(icon: AnimatedIcon) {
        expandIconState.value = icon
    }

    private fun setSelectedIndex(index: Int) {
        selectedIndexState.intValue = index
    }

    private fun setShowArrowIconValue(show: Boolean) {
        showArrowIconState.value = show
    }

    val selectedIndex get() = getSelectedIndexValue()
    val showArrowIcon get() = getShowArrowIconValue()
    val isExpandable get() = getExpandIconValue()
    //</editor-fold>

    fun onClickTab(index: Int) {
        setSelectedIndex(index)
        // Collapses the icon with animation only if it is open; an inactive icon is left
        // unchanged.
        if(isExpandable.isActive)
            setExpandIcon(AnimatedIcon(false, true))
    }

    /**
     * Unlike onClickTab, this collapses unconditionally.
     */
    fun reset() {
        setExpandIcon(AnimatedIcon(false, true))
    }
}
