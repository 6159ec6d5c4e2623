/*
 * Reacts to a paging failure by showing an error dialog with a fixed no-data message whose action
 * closes the screen.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R

internal class PlacesErrorListener(
    private val viewModel: ForeignPlaceListViewModel
) : Function1<Throwable, Unit> {

    /**
     * The thrown error is not inspected, so every failure gets the same message and action.
     */
    override fun invoke(it: Throwable) {
        with(viewModel) {
            setErrorDialog(
                message = ResourceContext.getString(R.string.error_no_data_from_server),
                action = PlacesFinishActivityAction(viewModel)
            )
        }
    }

}
