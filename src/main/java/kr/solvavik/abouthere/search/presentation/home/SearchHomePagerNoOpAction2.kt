package kr.solvavik.abouthere.search.presentation.home

/**
 * Singleton no-argument function object; invoke has no effect and returns Unit.
 */
private object SearchHomePagerNoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
