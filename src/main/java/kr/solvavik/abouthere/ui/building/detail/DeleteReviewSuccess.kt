/*
 * Success callback that ignores the envelope's content and publishes a DeleteReviewEvent on the
 * view model's event bus using viewModelScope.
 */
package kr.solvavik.abouthere.ui.building.detail

import androidx.lifecycle.viewModelScope
import kr.solvavik.abouthere.network.model.Envelope

internal class DeleteReviewSuccess(
    private val model: PlaceDetailViewModel,
) : (Envelope<Any>) -> Unit {
    override fun invoke(it: Envelope<Any>) {
        model.eventBus.publish(model.viewModelScope) { kr.solvavik.abouthere.model.external.event.DeleteReviewEvent }
    }
}
