/*
 * Sends a like toggle to the view model.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.domestic.presentation.model.ui.CategorySearchResultUiData

/**
 * 찜 클릭을 뷰모델에 전달한다.
 */
internal class LikeAction(
    private val fragment: CategorySearchResultFragment
) : (Boolean, CategorySearchResultUiData.PlaceYDS) -> Unit {
    override fun invoke(isLiked: Boolean, card: CategorySearchResultUiData.PlaceYDS) {
        // Passes a LoginAction bound to this card. The view model may call it to ask for login and
        // then wish the same card.
        fragment.viewModel.onClickLike(isLiked, card.placeId, LoginAction(fragment, card))
    }
}
