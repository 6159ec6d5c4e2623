package kr.solvavik.abouthere.search.presentation.home

/**
 * No-op default callback for SearchHomePager, kept as a singleton.
 */
internal object SearchHomeNoOpClick3 : () -> Unit {
    /**
     * Empty body, so calls through this default are ignored.
     */
    override fun invoke() {}
}
