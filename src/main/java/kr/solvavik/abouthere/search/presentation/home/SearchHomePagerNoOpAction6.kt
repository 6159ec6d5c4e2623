package kr.solvavik.abouthere.search.presentation.home

/**
 * Singleton no-argument action whose invoke performs nothing and returns Unit.
 */
private object SearchHomePagerNoOpAction6 : () -> Unit {
    override fun invoke() = Unit
}
