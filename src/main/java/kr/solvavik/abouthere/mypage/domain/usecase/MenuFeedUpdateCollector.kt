/*
 * Converts each reservation-count result into a list of (component id, count) pairs, passing
 * errors and loading states through unchanged.
 */
package kr.solvavik.abouthere.mypage.domain.usecase

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.mypage.model.external.MyInfoReservationResponse

class MenuFeedUpdateCollector<T>(
    private val collector: FlowCollector<GCResult<List<Pair<Int, Int>>?>>,
) : FlowCollector<GCResult<Envelope<MyInfoReservationResponse?>>> {

    override suspend fun emit(value: GCResult<Envelope<MyInfoReservationResponse?>>) {

        val data = when(value) {
            is GCResult.Error -> GCResult.Error(value.error)
            is GCResult.Success -> {
                val component = value.data
                if (component != null) {
                    // Entries with a null componentId are dropped and a null count becomes 0, so
                    // entries (3, 5), (null, 2) and (7, null) yield [(3, 5), (7, 0)]. A null data
                    // or counts gives Success(null).
                    GCResult.Success(component.data?.counts?.mapNotNull {
                        (it.componentId?.toInt() ?: return@mapNotNull null) to (it.count ?: 0)
                    })
                } else {
                    // A success with no envelope becomes an error instead of an empty list.
                    GCResult.Error(NullPointerException().errorHandling())
                }
            }
            is GCResult.Loading -> {
                GCResult.Loading(value.value)
            }
        }
        collector.emit(data)
    }
}
