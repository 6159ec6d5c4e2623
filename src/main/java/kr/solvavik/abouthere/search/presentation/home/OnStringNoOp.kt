package kr.solvavik.abouthere.search.presentation.home

/**
 * Singleton String handler that ignores its argument and returns Unit.
 */
private object OnStringNoOp : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
