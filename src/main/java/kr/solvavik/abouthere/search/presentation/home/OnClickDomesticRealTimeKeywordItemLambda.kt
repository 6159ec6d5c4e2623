package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword

/** Lambda wrapper for SearchHomePager that forwards to the given callback. */
internal class OnClickDomesticRealTimeKeywordItemLambda(private val onClickDomesticRealTimeKeywordItem: (RealTimeKeyword) -> Unit) : (RealTimeKeyword) -> Unit {
    /**
     * The real-time keyword is handed over unchanged, with no check on its contents.
     */
    override fun invoke(realTimeKeyword: RealTimeKeyword) = onClickDomesticRealTimeKeywordItem(realTimeKeyword)
}
