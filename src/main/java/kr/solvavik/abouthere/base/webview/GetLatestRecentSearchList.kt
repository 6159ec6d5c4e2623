package kr.solvavik.abouthere.base.webview

import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch
import kr.solvavik.abouthere.base.model.foreign.mappingToForeignRecentSearch

/**
 * DB 에서 최근 검색 목록을 가져와 모델로 변환
 */
internal suspend fun GCWebViewModel.getLatestRecentSearchList(): List<ForeignRecentSearch> {
    // An empty table yields an empty list; order follows whatever selectAll returns.
    return foreignRecentSearchDao.selectAll().map { it.mappingToForeignRecentSearch() }
}
