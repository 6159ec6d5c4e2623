package kr.solvavik.abouthere.search.presentation.home

/**
 * Singleton function object with no parameters whose invoke simply returns Unit.
 */
private object SearchHomePagerNoOpAction5 : () -> Unit {
    override fun invoke() = Unit
}
