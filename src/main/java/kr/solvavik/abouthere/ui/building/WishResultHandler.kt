/*
 * Handles an activity result by posting a wish through the fragment's view model only when the
 * result is RESULT_OK and both placeId and category are non-null.
 */
package kr.solvavik.abouthere.ui.building

import android.app.Activity
import androidx.activity.result.ActivityResult

internal class WishResultHandler(
    private val placeId: Long?,
    private val category: Int?,
    private val fragment: SchemeBuildingListFragment
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            if (placeId != null && category != null) {
                fragment.viewModel.postWish(placeId, category)
            }
        }
    }
}
