/*
 * Logs the envelope returned by a user report, then shows the loading state for half a second in
 * viewModelScope.
 */
package kr.solvavik.abouthere.ui.building.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.network.model.Envelope

internal class UserReportResultHandler(
    private val viewModel: PlaceDetailViewModel
) : (Envelope<*>) -> Unit {

    override fun invoke(envelope: Envelope<*>) {
        Logger.d(envelope.toString())
        // The envelope is not inspected, so a success and an error response both produce the same
        // 500 ms loading pulse.
        viewModel.viewModelScope.launch {
            viewModel.setLoading(true)
            delay(500)
            viewModel.setLoading(false)
        }
    }
}
