package kr.solvavik.abouthere.search.presentation.home

/**
 * No-op default callback for SearchHomePager, kept as a singleton.
 */
internal object SearchHomeNoOpClick8 : () -> Unit {
    /**
     * Empty invoke; being an object, every reference is one identical instance.
     */
    override fun invoke() {}
}
