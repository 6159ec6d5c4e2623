/*
 * Converts each incoming real-time keyword DTO result into a result holding a list of keyword
 * strings, then forwards it to the wrapped collector. Error and Loading keep their payloads, and
 * Success data goes through RealTimeKeywordMapper.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.search.domain.model.RealTimeKeywordDto
import kr.solvavik.abouthere.search.mapper.RealTimeKeywordMapper

class RealTimeKeywordResultCollector(
    private val collector: FlowCollector<GCResult<List<String>>>
) : FlowCollector<GCResult<RealTimeKeywordDto>> {
    override suspend fun emit(value: GCResult<RealTimeKeywordDto>) {
        val result = when (value) {
            is GCResult.Error -> {
                GCResult.Error(value.error)
            }

            is GCResult.Loading -> {
                GCResult.Loading(value.value)
            }

            is GCResult.Success -> {
                // If the data isn't a RealTimeKeywordDto, or the mapper gives null, the Success
                // becomes an Unknown error.
                val realTimeKeywordDto = value.data as? RealTimeKeywordDto
                val realTimeKeywords = realTimeKeywordDto?.let { RealTimeKeywordMapper.toPresentation(it) }

                realTimeKeywords?.let {
                    GCResult.Success(realTimeKeywords)
                } ?: GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
            }
        }

        collector.emit(result)
    }
}
