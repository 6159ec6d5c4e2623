/*
 * Turns an untyped result stream into ReviewModifyInfoDto results. Each incoming GCResult is
 * checked, a Success payload is run through ReviewModifyInfoMapper, and the outcome is passed
 * downstream one for one.
 */
package kr.solvavik.abouthere.review.data.repository

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.data.mapper.write.ReviewModifyInfoMapper
import kr.solvavik.abouthere.review.data.model.remote.response.write.ReviewModifyInfoResponseData
import kr.solvavik.abouthere.review.domain.model.write.ReviewModifyInfoDto

/**
 * Wraps the downstream collector and keeps no other state.
 */
internal class ReviewModifyInfoCollector(
    private val collector: FlowCollector<GCResult<ReviewModifyInfoDto>>
) : FlowCollector<GCResult<*>> {

    override suspend fun emit(value: GCResult<*>) {
        val newResponse = when(value) {
            is GCResult.Success -> {
                // The as? cast gives null when the payload is null and when it has another type,
                // so both cases go to the error branch.
                val data = value.data as? ReviewModifyInfoResponseData
                if(data != null) {
                    val domainModel = ReviewModifyInfoMapper.toDomain(data)
                    // A null from the mapper becomes an Unknown error, not a Success with no
                    // model.
                    if(domainModel != null) {
                        GCResult.Success(domainModel)
                    } else {
                        // domain null 에러 새로 생성
                        GCResult.Error(ErrorEntity.Unknown(originalException = Exception(NullPointerException())))
                    }
                } else {
                    GCResult.Error(ErrorEntity.Unknown(originalException = Exception(NullPointerException())))
                }
            }
            is GCResult.Error -> GCResult.Error(value.error)
            is GCResult.Loading -> GCResult.Loading(value.value)
        }

        // One value is emitted for each upstream value, so Loading, Error and Success keep their
        // order.
        collector.emit(newResponse)
    }
}
