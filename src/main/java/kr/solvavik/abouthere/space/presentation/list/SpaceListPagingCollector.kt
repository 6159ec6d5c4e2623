/*
 * Passes each received PagingData to the fragment's paging adapter, whose submitData suspends
 * until newer data replaces it.
 */
package kr.solvavik.abouthere.space.presentation.list

import androidx.paging.PagingData

import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData

internal class SpaceListPagingCollector(
    private val fragment: SpaceListFragment,
) {
    suspend operator fun invoke(pagingData: PagingData<SpacePLPUiData>) {
        fragment.pagingAdapter.submitData(pagingData)
    }
}
