package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.ui.delegate.IViewModelDialog
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

/**
 * 자동완성 실패
 */
internal class AutoCompletesErrorHandler(private val model: SearchHomeViewModel) :
    suspend (@JvmSuppressWildcards ErrorEntity) -> Unit {
    /**
     * Shows the autocomplete failure to the user as an error dialog through the view model; no
     * retry or fallback happens here.
     */
    override suspend fun invoke(errorEntity: ErrorEntity) {
        // setErrorDialog is declared on IViewModelDialog with the view model as its receiver
        with<IViewModelDialog, Unit>(model) {
            model.setErrorDialog(errorEntity)
        }
    }
}
