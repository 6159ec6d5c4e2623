package kr.solvavik.abouthere.domestic.presentation.ui.result.category

/**
 * 뒤로가기 시 프래그먼트의 onBackPressed 콜백을 호출한다.
 */
internal class BackPressedAction(
    private val fragment: CategorySearchResultFragment
) : () -> Unit {
    override fun invoke() {
        // Does nothing when no onBackPressed callback is set.
        fragment.onBackPressed?.invoke()
    }
}
