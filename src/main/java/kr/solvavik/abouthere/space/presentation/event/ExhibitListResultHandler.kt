/*
 * Handles a successful exhibit-list response by deriving a page count and refreshing the view
 * model's count, title, empty and list states. It then sends a GTM trigger and calls setLoaded
 * last.
 */
package kr.solvavik.abouthere.space.presentation.event

import kotlin.math.ceil
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.space.model.response.SpaceExhibitionResponse
import kr.solvavik.lib.gclog.gcLogD

internal class ExhibitListResultHandler(
    val viewModel: SpaceCurationListViewModel,
    val setLoaded: (() -> Unit)?
) : suspend (SpaceExhibitionResponse) -> Unit {

    override suspend fun invoke(result: SpaceExhibitionResponse) {

        gcLogD("getExhibitList() result: $result")

        val bundle = result.bundle
        val totalCount = bundle?.places?.totalCount ?: 0
        // Pages hold 20 items, rounded up: 45 items give 2.25, so 3 pages. A missing bundle counts
        // as 0 items.
        val totalPage = ceil((1.0 * totalCount / 20.0)).toInt()

        // Loading more stops only when the current page equals the page count exactly, such as
        // page 3 of 3.
        viewModel.canLoadMore = (totalPage != viewModel.page.get())

        viewModel.totalItemCountState.emit(totalCount)
        viewModel.titleState.emit(bundle?.bundleTitle ?: "")
        val spacePlpUiDataList =
            viewModel.convertUiData(result, totalPage)

        with(spacePlpUiDataList) {
            forEach { it.logEvent = viewModel.logEventAction }
        }


        viewModel.emptyState.tryEmit(spacePlpUiDataList.isEmpty())

        viewModel.spaceUiDataState.emit(spacePlpUiDataList)
        viewModel.sendGTM(TagTrigger.VH_SI_20)

        setLoaded?.invoke()
    }


}
