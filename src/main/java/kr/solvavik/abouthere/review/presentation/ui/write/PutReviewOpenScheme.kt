package kr.solvavik.abouthere.review.presentation.ui.write

/** 탭 이동 scheme 실행. */
internal class PutReviewOpenScheme(
    private val viewModel: ReviewWriteViewModel,
) : () -> Unit {
    /** 탭 이동 딥링크를 ExecuteScheme 로 실행. */
    override fun invoke() {
        // The deep link is passed as-is to the screen, which opens it; this path does not post
        // Finish or publish Refresh.
        viewModel.postEffect(
            ReviewWriteContract.UiEffect.ExecuteScheme(
                "yeogi://navigate?actionDetail=tabMove&actionDetailParam=[index:4,shouldRootView:true]"
            )
        )
    }
}
