/*
 * Converts each untyped GCResult into a typed one and forwards it to the wrapped collector,
 * keeping Loading and Error cases and mapping Success data through RealTimeKeywordMapper.
 */
package kr.solvavik.abouthere.search.presentation.home

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.search.domain.model.RealTimeKeywordDto
import kr.solvavik.abouthere.search.mapper.RealTimeKeywordMapper
import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword

/**
 * 국내 숙소 실시간 검색어 로드 mapper
 */
internal class DomesticRealTimeKeywordMappingCollector(
    private val collector: FlowCollector<@JvmSuppressWildcards GCResult<List<@JvmSuppressWildcards RealTimeKeyword>>>,
) : FlowCollector<@JvmSuppressWildcards GCResult<*>> {

    override suspend fun emit(value: GCResult<*>) {
        collector.emit(when (value) {
            is GCResult.Loading -> {
                // A new Loading is built here instead of passing the old one on, so the result
                // carries the typed list parameter.
                GCResult.Loading(value.value)
            }

            is GCResult.Success -> {
                // A Success whose data is not a RealTimeKeywordDto, or whose mapping returns null,
                // becomes an Unknown error wrapping a NullPointerException.
                val response = value.data as? RealTimeKeywordDto

                if (response != null) {
                    val result = RealTimeKeywordMapper.toPresentation(response)

                    if (result != null) {
                        GCResult.Success(result)
                    } else {
                        GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                    }
                } else {
                    GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                }
            }

            is GCResult.Error -> {
                // The error entity is kept as is; only the type parameter changes.
                GCResult.Error(value.error)
            }
        })
    }

}
