/*
 * Forwards the URL, which may be null, unchanged to the fragment's viewModel.schemeAction.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

class CreateContentSchemeAction(
    private val fragment: MyPageFragment
): ((String?) -> Unit) {

    override fun invoke(url: String?) {
        fragment.viewModel.schemeAction(url)
    }
}
