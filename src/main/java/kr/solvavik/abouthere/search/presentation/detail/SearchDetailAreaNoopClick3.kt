/*
 * An empty () -> Unit callback that does nothing when invoked.
 */
package kr.solvavik.abouthere.search.presentation.detail

internal object SearchDetailAreaNoopClick3 : () -> Unit {
    override fun invoke() {

    }
}
