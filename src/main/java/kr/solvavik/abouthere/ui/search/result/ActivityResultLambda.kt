/*
 * Posts a wish only when the launched screen returns RESULT_OK and both a placeId and a category
 * were supplied.
 */
package kr.solvavik.abouthere.ui.search.result

import android.app.Activity
import androidx.activity.result.ActivityResult

class ActivityResultLambda(
    private val placeId: Long?,
    private val category: Int?,
    private val fragment: SearchBuildingListFragment
): (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        if(result.resultCode == Activity.RESULT_OK && placeId != null && category != null) {
            fragment.viewModel.postWish(placeId, category)
        }
    }
}
