/*
 * Wraps a no-argument callback in a function object whose invoke just forwards the call.
 */
package kr.solvavik.abouthere.search.presentation.detail

/**
 * 접혀진 지역 부분 클릭
 */
private class SearchDetailAreaCollapsedClick(
    private val onClickCollapsedArea: () -> Unit
) : () -> Unit {

    override fun invoke(
    ) {
        onClickCollapsedArea()
    }
}
