/*
 * Logs the envelope returned by a review report, then shows the loading state for half a second in
 * viewModelScope.
 */
package kr.solvavik.abouthere.ui.building.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.network.model.Envelope

internal class ReviewReportResultHandler(
    private val viewModel: PlaceDetailViewModel
) : (Envelope<*>) -> Unit {

    override fun invoke(envelope: Envelope<*>) {
        Logger.d(envelope.toString())
        viewModel.viewModelScope.launch {
            viewModel.setLoading(true)
            // The envelope's contents are never checked, so every envelope gets the same brief
            // loading pulse.
            delay(500)
            viewModel.setLoading(false)
        }
    }
}
