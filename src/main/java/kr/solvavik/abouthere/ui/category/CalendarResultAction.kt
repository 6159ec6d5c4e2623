/*
 * Handles the category picked on the calendar screen by reopening the category list with it. The
 * navigation action is chosen by which screen sits just below the list in the back stack.
 */
package kr.solvavik.abouthere.ui.category

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.MotelCategoryHomeFragmentDirections

internal class CalendarResultAction(private val fragment: CategoryListFragment) :
    (CategoryUiData) -> Unit {
    override fun invoke(result: CategoryUiData) {
        if (result != null) {
            // Only the general category home and the domestic motel home are matched. Any other
            // previous destination, or a missing NavController, yields null and the result is
            // dropped.
            val directions = when (fragment.findNavControllerOrNull()?.previousBackStackEntry?.destination?.id) {
                R.id.navigation_category -> {
                    CategoryFragmentDirections.actionCategoryHomeToResult(category = result)
                }
                // 국내 모텔
                R.id.motelCategoryHomeFragment -> {
                    MotelCategoryHomeFragmentDirections.actionMotelCategoryHomeFragmentToNavigationCategoryList(
                        category = result
                    )
                }
                else -> null
            }

            directions?.let {
                // Each action is defined on the previous destination, so the list is popped first
                // and the new list is navigated to from there, replacing it rather than stacking a
                // copy.
                fragment.popBackStack()
                fragment.findNavControllerOrNull()?.navigateSafe(direction = it)
            }
        }
    }
}
