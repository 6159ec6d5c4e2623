/*
 * Ignores its Boolean argument; stands in where a (Boolean) -> Unit callback is required.
 */
package kr.solvavik.abouthere.search.presentation.detail

internal object SearchDetailAreaBooleanNoop : (Boolean) -> Unit {
    override fun invoke(needRecent: Boolean) {

    }
}
