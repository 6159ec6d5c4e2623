package kr.solvavik.abouthere.search.presentation.home

/**
 * Singleton no-argument action; calling it has no effect and yields Unit.
 */
private object SearchHomePagerNoOpAction4 : () -> Unit {
    override fun invoke() = Unit
}
