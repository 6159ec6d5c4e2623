/*
 * Posts a wish for the stored place and category only when the activity returns RESULT_OK and both
 * values are non-null. In every other case it does nothing.
 */
package kr.solvavik.abouthere.ui.category

import android.app.Activity

import androidx.activity.result.ActivityResult


class WishResultHandler(
    private val placeId: Long?,
    private val category: Int?,
    private val fragment: CategoryBuildingListFragment
) : Function1<ActivityResult,Unit> {

    override fun invoke(result: ActivityResult) {
        if(result.resultCode == Activity.RESULT_OK && placeId != null && category != null) {
            fragment.viewModel.postWish(placeId, category)
        }
    }

}
