/*
 * Sets the toolbar's elevation from a flag: true gives 0 and removes the shadow, while false
 * applies 10 passed through toDp.
 */
package kr.solvavik.abouthere.ui.category

import androidx.core.view.ViewCompat
import kr.solvavik.abouthere.common.ui.extension.toDp

internal class ToolbarElevationUpdater(
    private val fragment: CategoryListFragment
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        val elevation = if (flag) 0F else 10.toDp().toFloat()
        ViewCompat.setElevation(fragment.binding.toolbarB, elevation)
    }
}
