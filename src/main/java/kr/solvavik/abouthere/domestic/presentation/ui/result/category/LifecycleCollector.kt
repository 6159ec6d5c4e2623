/*
 * Ties wish-list syncing to the fragment's view lifecycle by running WishCollector inside
 * repeatOnLifecycle.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategorySearchResultUiData

/**
 * 뷰 라이프사이클이 CREATED 이상인 동안 찜 목록 수집을 반복한다.
 */
internal class LifecycleCollector(
    private val fragment: CategorySearchResultFragment,
    private val sellerCardsUiDataList: LazyPagingItems<CategorySearchResultUiData>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs the block while the view lifecycle is at least CREATED and cancels it when the
        // lifecycle drops below that, so collection stops with the view.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            WishCollector(fragment, sellerCardsUiDataList).invoke(this)
        }
    }
}
