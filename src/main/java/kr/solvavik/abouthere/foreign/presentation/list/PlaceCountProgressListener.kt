/*
 * Forwards each place-count loading flag directly to the view model's setProgress.
 */
package kr.solvavik.abouthere.foreign.presentation.list

private class PlaceCountProgressListener(
    private val viewModel: ForeignPlaceListViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(isLoading: Boolean) {
        with(viewModel) { setProgress(isLoading) }
    }
}
