/*
 * Given any throwable, sets resultCount to null and ignores the throwable itself.
 */
package kr.solvavik.abouthere.search.presentation.result.building

internal class ProductsErrorHandler(
    private val viewModel: SearchBuildingListComposeViewModel
) {
    operator fun invoke(throwable: Throwable) {
        viewModel.resultCount = null
    }
}
