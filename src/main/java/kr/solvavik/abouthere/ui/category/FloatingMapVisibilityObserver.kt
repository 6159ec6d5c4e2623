/*
 * Observer that decides whether the floating map button shows. It is hidden when a non-null Empty
 * arrives or when variation141Key is Variation.A. Otherwise the first visible case plays
 * runMapFloatingAnimation and later cases simply show the button.
 */
package kr.solvavik.abouthere.ui.category

import androidx.core.view.isVisible
import io.hackle.sdk.common.Variation
import kr.solvavik.abouthere.base.model.external.data.sellercard.Empty

internal class FloatingMapVisibilityObserver(
    private val fragment: CategoryListFragment
) : (Empty?) -> Unit {
    override fun invoke(empty: Empty?) {
        if (empty != null || fragment.viewModel.variation141Key.value == Variation.A) {
            fragment.binding.floatingMap.isVisible = false
            return
        }

        if (fragment.isFirstRun) {
            fragment.runMapFloatingAnimation()
            fragment.isFirstRun = false
        } else {
            fragment.binding.floatingMap.isVisible = true
        }
    }
}
