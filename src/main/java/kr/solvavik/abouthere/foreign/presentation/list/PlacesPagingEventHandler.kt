/*
 * Configures a paging event by attaching this screen's progress and error listeners, both bound to
 * the same view model.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import kr.solvavik.abouthere.foreign.domain.usecase.OnForeignProductListPagingEvent

internal class PlacesPagingEventHandler(
    private val viewModel: ForeignPlaceListViewModel
): Function1<OnForeignProductListPagingEvent, Unit> {

    /**
     * Fresh listener instances are assigned on each call, replacing whatever the event held
     * before.
     */
    override fun invoke(event: OnForeignProductListPagingEvent) {
        event.progress = PlacesProgressListener(viewModel)
        event.onError = PlacesErrorListener(viewModel)
    }

}
