/*
 * Shows a toast asking the user to choose a usage time first.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

class SelectTimeFirstToast(
    private val viewModel: SpaceDetailOptionViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.toastManager.show("이용시간을 먼저 선택해주세요.")
    }

}
