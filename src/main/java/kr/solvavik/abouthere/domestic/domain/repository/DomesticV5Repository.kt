/*
 * Declares paged loading of domestic seller cards as a Flow of PagingData. The caller passes in a
 * path, sort settings, a parameter map and a callback for paging events.
 */
package kr.solvavik.abouthere.domestic.domain.repository

import androidx.paging.PagingData

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.domestic.domain.model.DomesticSearchResultDto
import kr.solvavik.abouthere.domestic.domain.usecase.result.OnDomesticSearchResultPagingEvent

interface DomesticV5Repository {
	/**
	 * 국내 업체 리스트 조회 v5
	 */
	fun getSellerCardsPaging(
		path: String,
		sortPosition: Int,
		isSortView: Boolean,
		sellerCardsParam: HashMap<String, Any>,
		onPagingEvent: OnDomesticSearchResultPagingEvent
	): Flow<PagingData<DomesticSearchResultDto>>
}
