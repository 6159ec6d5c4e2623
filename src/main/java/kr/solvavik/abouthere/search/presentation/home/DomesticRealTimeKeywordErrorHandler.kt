/*
 * Logs a failed domestic real-time keyword load through gcLogD, then has the view model fill the
 * keywords again via updateRealTimeKeywordsWithInitApi.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogD

/**
 * 국내 숙소 실시간 검색어 load 실패시
 */
internal class DomesticRealTimeKeywordErrorHandler(
    private val model: SearchHomeViewModel,
) : suspend (@JvmSuppressWildcards ErrorEntity) -> Unit {
    override suspend fun invoke(errorEntity: ErrorEntity) {
        gcLogD(errorEntity)

        model.updateRealTimeKeywordsWithInitApi()
    }
}
