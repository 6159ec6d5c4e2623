package kr.solvavik.abouthere.search.presentation.home

/**
 * Singleton Int handler that discards the index and returns Unit.
 */
private object OnIndexNoOp : (Int) -> Unit {
    override fun invoke(index: Int) = Unit
}
