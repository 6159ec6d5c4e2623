package kr.solvavik.abouthere.ui.nearby

import android.app.Activity

internal class LikeSellerCardResultHandler(
    private val placeId: Long?,
    private val category: Int?,
    private val fragment: NearbyFragment
) : (androidx.activity.result.ActivityResult) -> Unit {
    override fun invoke(privateResult: androidx.activity.result.ActivityResult) {
        // The wish is posted only on RESULT_OK and when both placeId and category are non-null.
        if (privateResult.resultCode == Activity.RESULT_OK) {
            if (placeId != null && category != null) {
                fragment.viewModel.postWish(placeId, category)
            }
        }
    }
}
