/*
 * Sends a non-empty domestic real-time keyword list to the UI as an event; an empty list instead
 * calls updateRealTimeKeywordsWithInitApi.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword
import kr.solvavik.lib.gclog.gcLogD

/**
 * 국내 숙소 실시간 검색어 load 성공시
 */
internal class DomesticRealTimeKeywordLoader(
    private val model: SearchHomeViewModel,
    private val showCount: Int,
) : suspend (@JvmSuppressWildcards List<RealTimeKeyword>) -> Unit {
    override suspend fun invoke(keywords: List<RealTimeKeyword>) {
        gcLogD(keywords)

        if (keywords.isNotEmpty()) {
            // Only indices below showCount are kept, so showCount 5 with 8 keywords sends the
            // first 5, and fewer than showCount keywords are all sent.
            model.sendEvent(
                SearchHomeContract.UiEvent.LoadedDomesticRealTimeKeyword(
                    keywords.filterIndexed { index, _ -> index < showCount }
                )
            )
        } else {
            model.updateRealTimeKeywordsWithInitApi()
        }
    }
}
