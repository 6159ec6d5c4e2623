/*
 * A function object taking a RealTimeKeyword that ignores it and does nothing.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword

internal object EmptyRealTimeKeywordAction : (RealTimeKeyword) -> Unit {
    override fun invoke(it: RealTimeKeyword) { }
}
