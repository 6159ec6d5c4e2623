/*
 * Handles the activity result routed from the login dialog for one card: after a successful result
 * it posts a wish for that card's place.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import android.app.Activity
import androidx.activity.result.ActivityResult
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

internal class SearchBuildingListComposeFragmentCreateContent5311(
    private val uiData: SearchSellerCardUiData.Place.YDS,
    private val fragment: SearchBuildingListComposeFragment,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // Any result code other than RESULT_OK, or a null placeId or category, ends here without
        // posting anything.
        if (result.resultCode == Activity.RESULT_OK) {
            val placeId = uiData.placeId
            if (placeId != null) {
                val category = uiData.category
                if (category != null) {
                    fragment.getViewModel().postWish(
                        id = placeId,
                        category = category
                    )
                }
            }
        }
    }
}
