/*
 * Another no-argument action with an empty body, usable as a default.
 */
package kr.solvavik.abouthere.search.presentation.detail

private object NoOpAction2 : (() -> Unit) {
    override fun invoke() {}
}
