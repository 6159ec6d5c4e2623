package kr.solvavik.abouthere.search.presentation.home

/**
 * Function object whose invoke just calls the stored onClickSearchBar callback.
 */
private class SearchBarClickForwarder(
    private val onClickSearchBar: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClickSearchBar()
}
