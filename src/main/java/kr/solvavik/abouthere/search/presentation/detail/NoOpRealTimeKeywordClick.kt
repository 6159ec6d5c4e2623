/*
 * Real-time keyword click handler that ignores the given keyword entirely.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword

private object NoOpRealTimeKeywordClick : ((RealTimeKeyword) -> Unit) {
    override fun invoke(it: RealTimeKeyword) {}
}
