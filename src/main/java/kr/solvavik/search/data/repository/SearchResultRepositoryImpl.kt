/*
 * Turns remote search calls into result flows for the domain layer. Category, wish and carousel
 * requests each run their remote call inside convertResult, which yields a Flow of GCResult. The
 * carousel flow then maps a raw seller-cards payload into a domain carousel module. Seller cards
 * are served through a Pager whose paging source receives the remote source, the wish DAO and the
 * analytics manager.
 */
package kr.solvavik.search.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.remote.model.response.WishStatusResponse
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.core.data.convertResult
import kr.solvavik.abouthere.core.domain.model.gcResultMap
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.search.domain.model.SearchSellerCardDto
import kr.solvavik.abouthere.search.domain.repository.SearchResultRepository
import kr.solvavik.abouthere.search.domain.usecase.OnSearchResultPagingEvent
import kr.solvavik.search.data.mapper.remote.SearchResultMapper
import kr.solvavik.search.data.paging.SearchResultPagingSource
import kr.solvavik.search.data.source.ISearchResultRemoteDataSource

/**
 * The wish DAO and the analytics manager are used only to build the paging source in
 * getSellerCardsPaging.
 */
class SearchResultRepositoryImpl @Inject constructor(
    @BaseQualifier private val analyticsManager: AnalyticsAction,
    private val remoteDataSource: ISearchResultRemoteDataSource,
    private val wishDao: WishDao
) : SearchResultRepository {

    override fun getSearchCategory(): Flow<GCResult<CategoryResponse>> =
        convertResult {
            remoteDataSource.getSearchCategory()
        }

    override fun postWish(placeId: Long): Flow<GCResult<WishStatusResponse>> =
        convertResult {
            remoteDataSource.postWish(placeId = placeId)
        }

    override fun deleteWish(placeId: Long): Flow<GCResult<WishStatusResponse>> =
        convertResult {
            remoteDataSource.deleteWish(placeId = placeId)
        }

    /**
     * Only sellerCardsParam goes to the server; categoryId and selectedSellerCardIndex are used
     * solely when mapping a successful response.
     */
    override fun getSearchRecommendationCarousel(
        sellerCardsParam: HashMap<String, Any>,
        categoryId: Int,
        selectedSellerCardIndex: Int
    ): Flow<GCResult<SearchSellerCardDto.RecommendationCarouselModule>> =
        convertResult {
            remoteDataSource.getSearchRecommendationCarousel(sellerCardsParam)
        }.map { result ->
            when (result) {
                is GCResult.Success -> {
                    // A safe cast, so a Success carrying any other payload type yields null here
                    // instead of throwing.
                    val res = result.data as? SellerCardsResponse
                    // Both a failed cast and a null mapper result become the same Unknown error
                    // wrapping a NullPointerException, so callers cannot tell the two cases apart.
                    res?.let {
                        SearchResultMapper.getRecommendationCarousel(
                            it, categoryId,
                            selectedSellerCardIndex
                        )?.let {
                            GCResult.Success(it)
                        } ?: GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                    } ?: GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                }
                is GCResult.Error -> GCResult.Error(result.error)
                is GCResult.Loading -> GCResult.Loading(result.value)
            }
        }

    /**
     * Each call builds a new Pager that loads 10 items per page. Its factory builds a fresh
     * SearchResultPagingSource on every invalidation, and each one is handed the same parameter
     * maps and event callback.
     */
    override fun getSellerCardsPaging(
        sellerCardsParam: HashMap<String, Any>,
        carouselCardsParam: HashMap<String, Any>,
        onSearchResultPagingEvent: OnSearchResultPagingEvent
    ): Flow<PagingData<SearchSellerCardDto>> =
        Pager(
            PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                SearchResultPagingSource(
                    sellerCardsParam,
                    carouselCardsParam,
                    onSearchResultPagingEvent,
                    remoteDataSource,
                    wishDao,
                    analyticsManager
                )
            }
        ).flow
}
