package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.lib.gclog.gcLogD

/**
 * 국내 숙소 실시간 검색어 load start
 *
 */
internal object DomesticRealTimeKeywordLogger :
    Function1<@JvmSuppressWildcards Boolean, Unit> {
    /**
     * Only logs the loading flag; nothing else reacts to it.
     */
    override fun invoke(isLoading: Boolean) {
        gcLogD(isLoading)
    }
}
