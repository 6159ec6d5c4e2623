/*
 * Translates wish-status response results into domain results one at a time before forwarding them
 * downstream. Only Success is transformed, through WishStatusMapper.
 */
package kr.solvavik.abouthere.domestic.data.repository

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.data.mapper.remote.WishStatusMapper
import kr.solvavik.abouthere.domestic.data.model.remote.WishStatusResponseData
import kr.solvavik.abouthere.domestic.domain.model.WishStatusDto

internal class PostWishFlowCollector(
    private val collector: FlowCollector<GCResult<WishStatusDto>>
) : FlowCollector<GCResult<WishStatusResponseData>> {
    override suspend fun emit(value: GCResult<WishStatusResponseData>) {
        val result = when (value) {
            is GCResult.Success -> {
                // This is null when the payload is absent or when mapping gives null.
                val data = value.data?.let { WishStatusMapper.toDomain(it) }

                if(data != null){
                    GCResult.Success(data)
                } else {
                    val exception = NullPointerException()
                    // An empty success is turned into an unknown error rather than being dropped,
                    // so downstream still gets one item for every input.
                    GCResult.Error(ErrorEntity.Unknown(Exception(exception)))
                }
            }
            is GCResult.Error -> GCResult.Error(value.error)

            is GCResult.Loading -> GCResult.Loading(value.value)
        }

        // Waits for downstream to accept the item before emit returns.
        collector.emit(result)
    }
}
