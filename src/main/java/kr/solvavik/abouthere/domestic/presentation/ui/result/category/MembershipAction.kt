/*
 * Applies a membership toggle, updates the top filter indicator and reloads the results.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

/**
 * 멤버십 토글 후 상단 필터 활성 상태를 알리고 결과를 다시 불러온다.
 */
internal class MembershipAction(
    private val fragment: CategorySearchResultFragment
) : (Boolean) -> Unit {
    override fun invoke(isActivated: Boolean) {
        fragment.viewModel.onClickMembershipActive(isActivated)
        // A null or empty selection counts as no active filter.
        val filterContent = fragment.viewModel.filterPage.getSelectedFilter(fragment.viewModel.categoryId)
        fragment.viewModel.onClickTopNavigationFilterActivated(
            fragment.viewModel.state.value.isCheckedReserved,
            !filterContent.isNullOrEmpty(),
            isActivated
        )
        // The refresh runs last so that the reload sees the updated membership and indicator
        // state.
        fragment.viewModel.refresh()
    }
}
