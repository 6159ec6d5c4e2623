package kr.solvavik.abouthere.domestic.presentation.ui.result.category

/**
 * 오타 교정을 끄고 결과를 다시 불러온다.
 */
internal class RefreshAction(
    private val fragment: CategorySearchResultFragment
) : () -> Unit {
    override fun invoke() {
        // Typo correction is turned off before refresh, so the reload runs without it.
        fragment.viewModel.typoCorrect = false
        fragment.viewModel.refresh()
    }
}
