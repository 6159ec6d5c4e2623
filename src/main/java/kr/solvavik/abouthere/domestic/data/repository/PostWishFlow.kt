/*
 * Wraps a wish-status response flow so that collectors receive WishStatusDto results, with each
 * item converted by PostWishFlowCollector.
 */
package kr.solvavik.abouthere.domestic.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.data.model.remote.WishStatusResponseData
import kr.solvavik.abouthere.domestic.domain.model.WishStatusDto

internal class PostWishFlow(
    private val flow: Flow<GCResult<WishStatusResponseData>>
) : Flow<GCResult<WishStatusDto>> {
    override suspend fun collect(collector: FlowCollector<GCResult<WishStatusDto>>) {
        // The downstream collector only ever sees mapped values.
        flow.collect(PostWishFlowCollector(collector))
    }
}
