/*
 * Function object whose invoke only calls the given onClickSearchMap.
 */
package kr.solvavik.abouthere.search.presentation.detail

internal class SearchDetailMapClickLambda(
    private val onClickSearchMap: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onClickSearchMap()
    }
}
