package kr.solvavik.abouthere.search.presentation.home

/**
 * No-op default callback for SearchHomePager, kept as a singleton.
 */
internal object SearchHomeNoOpClick6 : () -> Unit {
    /**
     * Does nothing; a separate singleton from SearchHomeNoOpClick3 and SearchHomeNoOpClick8.
     */
    override fun invoke() {}
}
