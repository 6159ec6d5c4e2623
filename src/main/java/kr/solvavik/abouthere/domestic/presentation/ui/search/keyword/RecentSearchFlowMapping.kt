package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kr.solvavik.abouthere.common.domain.model.DomesticCategoryRecentSearchDto
import kr.solvavik.abouthere.domestic.presentation.mapper.search.DomesticRecentSearchMapper
import kr.solvavik.abouthere.domestic.presentation.model.ui.search.DomesticCategoryRecentSearchUiData

/** Maps domain recent-search flow to presentation list. */
internal fun Flow<List<DomesticCategoryRecentSearchDto>>.toRecentSearchPresentation(): Flow<List<DomesticCategoryRecentSearchUiData>> =
    map { dtos -> with(DomesticRecentSearchMapper) { dtos.map { it.toDomesticCategoryRecentSearchPresentation() } } }
