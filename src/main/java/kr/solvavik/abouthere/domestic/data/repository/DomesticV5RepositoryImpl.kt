/*
 * Builds a paged Flow of seller-card search results with the Paging library. Pager is given fixed
 * page sizes and a factory that builds a SellerCardSearchResultPagingSource from the caller's
 * arguments and the injected remote source, wish DAO and analytics manager.
 */
package kr.solvavik.abouthere.domestic.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSource
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.domestic.data.paging.SellerCardSearchResultPagingSource
import kr.solvavik.abouthere.domestic.domain.model.DomesticSearchResultDto
import kr.solvavik.abouthere.domestic.domain.repository.DomesticV5Repository
import kr.solvavik.abouthere.domestic.domain.usecase.result.OnDomesticSearchResultPagingEvent

class DomesticV5RepositoryImpl @Inject constructor(
    @BaseQualifier private val analyticsManager: AnalyticsAction,
    private val remoteDataSource: V5RemoteDataSource,
    private val wishDao: WishDao,
) : DomesticV5Repository {

    override fun getSellerCardsPaging(
        path: String,
        sortPosition: Int,
        isSortView: Boolean,
        sellerCardsParam: HashMap<String, Any>,
        onPagingEvent: OnDomesticSearchResultPagingEvent
    ): Flow<PagingData<DomesticSearchResultDto>> {
        // Pager calls the factory again after each invalidation, and every source gets the same
        // captured arguments, including the same sellerCardsParam instance. initialLoadSize equals
        // pageSize, so every load asks for 30 items. A prefetchDistance of 1 requests the next
        // page only when access nears the last loaded item.
        return Pager(
            config = PagingConfig(
                pageSize = 30,
                prefetchDistance = 1,
                initialLoadSize = 30
            ),
            pagingSourceFactory = {
                SellerCardSearchResultPagingSource(
                    path,
                    sortPosition,
                    isSortView,
                    sellerCardsParam,
                    onPagingEvent,
                    remoteDataSource,
                    wishDao,
                    analyticsManager
                )
            }
        ).flow
    }
}
