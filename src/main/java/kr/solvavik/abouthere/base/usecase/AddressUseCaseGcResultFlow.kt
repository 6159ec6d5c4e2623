/*
 * Wraps the repository flow so that collecting it runs every upstream result through an
 * AddressUseCaseGcResultCollector bound to the caller's collector.
 */
package kr.solvavik.abouthere.base.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.geocoding.model.response.GeocodingReverseResponse

class AddressUseCaseGcResultFlow(
    private val flow: Flow<GCResult<Envelope<GeocodingReverseResponse>>>,
    private val isFullName: Boolean
) : Flow<GCResult<String>> {

    override suspend fun collect(collector: FlowCollector<GCResult<String>>) {
        // Collection happens in the caller's coroutine, so cancelling the caller cancels the
        // upstream collection.
        flow.collect(AddressUseCaseGcResultCollector(collector, isFullName))
    }
}
