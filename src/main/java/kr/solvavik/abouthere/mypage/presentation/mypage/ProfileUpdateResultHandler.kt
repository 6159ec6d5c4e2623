package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.mypage.model.interfaces.MyPageUiData

internal class ProfileUpdateResultHandler(
    private val isScrollTop: Boolean,
    private val model : MyPageViewModel
) : (GcResultState<List<MyPageUiData>?>) -> Unit {

    /**
     * Only wires the callbacks onto the result state; nothing is posted here, and isScrollTop is
     * passed through unchanged to the success handler, ProfileUpdateHandler.
     */
    override fun invoke(state: GcResultState<List<MyPageUiData>?>) {
        state.onSuccess = { list ->
            ProfileUpdateHandler(
                isScrollTop = isScrollTop,
                model = model
            ).handle(list)
        }
        state.onError = ProfileUpdateErrorHandler(
            model = model
        )
    }

}
