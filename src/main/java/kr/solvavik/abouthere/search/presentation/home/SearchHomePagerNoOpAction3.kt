package kr.solvavik.abouthere.search.presentation.home

/**
 * Singleton action taking no arguments whose invoke does nothing at all.
 */
private object SearchHomePagerNoOpAction3 : () -> Unit {
    override fun invoke() = Unit
}
