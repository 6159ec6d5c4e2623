/*
 * No-argument action that does nothing, for places needing a callback.
 */
package kr.solvavik.abouthere.search.presentation.detail

private object NoOpAction : (() -> Unit) {
    override fun invoke() {}
}
