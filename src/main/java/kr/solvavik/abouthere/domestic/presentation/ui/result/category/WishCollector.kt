/*
 * Feeds each wish list emitted by the view model into WishStateSync.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategorySearchResultUiData

/**
 * 뷰모델의 찜 목록을 수집해 WishStateSync 로 넘긴다.
 */
internal class WishCollector(
    private val fragment: CategorySearchResultFragment,
    private val sellerCardsUiDataList: LazyPagingItems<CategorySearchResultUiData>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished sync when a newer list arrives. This call suspends
        // for as long as the flow keeps emitting.
        fragment.viewModel.wishEntities.collectLatest(WishStateSync(sellerCardsUiDataList)::invoke)
    }
}
