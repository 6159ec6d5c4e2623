/*
 * Adapts a wish request's result state for PlaceDetailViewModel: invoking it registers a
 * PostWishSuccessListener, built from the same callback and view model, as the state's success
 * handler.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.model.external.response.WishStatusResponse
import kr.solvavik.abouthere.network.model.GcResultState

/**
 * [PlaceDetailViewModel.postWish] 내부에 있던 람다를 명시적 클래스로 추출.
 */
internal class PostWishResultListener(
    private val onAfterSuccess: ((Boolean) -> Unit)?,
    private val model: PlaceDetailViewModel,
) : (GcResultState<WishStatusResponse>) -> Unit {

    override fun invoke(state: GcResultState<WishStatusResponse>) {
        state.setOnSuccess(PostWishSuccessListener(onAfterSuccess, model))
    }
}
