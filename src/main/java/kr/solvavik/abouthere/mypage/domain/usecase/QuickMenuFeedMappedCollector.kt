/*
 * Maps each upstream result into a result holding pairs of component id and count. Loading and
 * error states pass through unchanged. Exactly one value is emitted for each value received.
 */
package kr.solvavik.abouthere.mypage.domain.usecase

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.mypage.model.external.MyInfoReservationResponse

class QuickMenuFeedMappedCollector<T>(
    private val collector: FlowCollector<GCResult<List<Pair<Int, Int>>?>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Upstream values must be GCResult, or this cast throws ClassCastException.
        val newValue = value as GCResult<*>
        val mapped: GCResult<List<Pair<Int, Int>>?> = when (newValue) {
            is GCResult.Success -> {
                val envelope = newValue.data as? Envelope<*>
                if (envelope != null) {
                    // Entries with no componentId are dropped, and a missing count becomes 0, so
                    // id 5 with a null count gives the pair (5, 0). Null data or null counts
                    // yields Success(null).
                    GCResult.Success((envelope.data as MyInfoReservationResponse?)?.counts?.mapNotNull { count ->
                        count.componentId?.let { id ->
                            id.toInt() to (count.count ?: 0)
                        }
                    })
                } else {
                    // A success without an envelope is reported as an error
                    GCResult.Error(NullPointerException().errorHandling())
                }
            }

            is GCResult.Error -> GCResult.Error(newValue.error)
            is GCResult.Loading -> GCResult.Loading(newValue.value)
        }
        collector.emit(mapped)
    }

}
