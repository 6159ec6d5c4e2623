/*
 * Converts envelope-wrapped Boolean results from a points-badge deletion into nullable Boolean
 * results for the wrapped collector. Error and Loading states are re-emitted with their own error
 * or value.
 */
package kr.solvavik.abouthere.mypage.domain.usecase

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling

class DeletePointsBadgeCollector(
    private val collector: FlowCollector<GCResult<Boolean?>>,
) : FlowCollector<GCResult<Envelope<Boolean>?>> {
    override suspend fun emit(value: GCResult<Envelope<Boolean>?>) {
        collector.emit(
            when (value) {
                is GCResult.Success -> {
                    // A null envelope becomes an Error (a NullPointerException through
                    // errorHandling()). A present envelope with null data still emits
                    // Success(null).
                    if (value.data != null) {
                        GCResult.Success(value.data?.data)
                    } else {
                        GCResult.Error(NullPointerException().errorHandling())
                    }
                }
                is GCResult.Error -> GCResult.Error(value.error)
                is GCResult.Loading -> GCResult.Loading(value.value)
            }
        )
    }
}
