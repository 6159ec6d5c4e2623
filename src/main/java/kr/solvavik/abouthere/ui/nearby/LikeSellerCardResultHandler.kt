/*
 * Handles the result of a launched activity by posting a wish for the place and category captured
 * when the handler was built.
 */
package kr.solvavik.abouthere.ui.nearby

import android.app.Activity

internal class LikeSellerCardResultHandler(
    private val placeId: Long?,
    private val category: Int?,
    private val fragment: NearbyFragment
) : (androidx.activity.result.ActivityResult) -> Unit {
    override fun invoke(result: androidx.activity.result.ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Nothing is posted unless the activity returned RESULT_OK and both ids were known at
            // construction.
            if (placeId != null && category != null) {
                fragment.viewModel.postWish(placeId, category)
            }
        }
    }
}
