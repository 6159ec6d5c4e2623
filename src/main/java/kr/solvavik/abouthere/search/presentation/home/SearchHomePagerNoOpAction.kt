package kr.solvavik.abouthere.search.presentation.home

/**
 * Singleton no-argument action whose invoke does nothing and returns Unit.
 */
private object SearchHomePagerNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
