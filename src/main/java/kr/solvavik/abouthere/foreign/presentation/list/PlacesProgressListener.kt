/*
 * Forwards each paging loading flag directly to the view model's setProgress, like the place-count
 * progress listener.
 */
package kr.solvavik.abouthere.foreign.presentation.list

internal class PlacesProgressListener(
    private val viewModel: ForeignPlaceListViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(isLoading: Boolean) {
        with(viewModel) { setProgress(isLoading) }
    }

}
