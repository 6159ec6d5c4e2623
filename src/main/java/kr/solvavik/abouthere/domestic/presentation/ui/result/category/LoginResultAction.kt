/*
 * Registers a wish for a card after a login screen returns.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import android.app.Activity
import androidx.activity.result.ActivityResult
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategorySearchResultUiData

/**
 * 로그인 결과가 RESULT_OK 이고 placeId 가 있으면 찜을 등록한다.
 */
internal class LoginResultAction(
    private val card: CategorySearchResultUiData.PlaceYDS,
    private val fragment: CategorySearchResultFragment
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // A cancelled login, or a card without a placeId, does nothing. The category is passed
        // even when it is null.
        if (result.resultCode == Activity.RESULT_OK && card.placeId != null) {
            fragment.viewModel.postWish(card.placeId, card.category)
        }
    }
}
