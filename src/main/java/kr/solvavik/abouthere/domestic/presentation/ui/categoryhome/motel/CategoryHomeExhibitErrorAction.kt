package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

@Suppress("DuplicatedCode")
internal class CategoryHomeExhibitErrorAction(
    private val viewModel: MotelCategoryHomeViewModel
) {
    /**
     * The confirm button of the error dialog pops the back stack, leaving this screen.
     */
    suspend operator fun invoke(errorEntity: ErrorEntity) {
        // setErrorDialog is a member extension, so the view model serves as both receivers
        with(viewModel) {
            setErrorDialog(errorEntity = errorEntity, onClickConfirm = {
                viewModel.postEffect(MotelCategoryHomeContract.UiEffect.PopBackStack)
            })
        }
    }
}
