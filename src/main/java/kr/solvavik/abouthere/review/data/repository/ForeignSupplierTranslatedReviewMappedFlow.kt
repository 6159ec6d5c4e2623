/*
 * Adapts an untyped GCResult flow into a typed translated-review result flow by wrapping each
 * downstream collector in ForeignSupplierTranslatedReviewMappedCollector. Mapping runs lazily,
 * once for each collection of this flow.
 */
package kr.solvavik.abouthere.review.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemForeignSupplierTranslatedDto

class ForeignSupplierTranslatedReviewMappedFlow(
    private val upstream: Flow<GCResult<Any?>>
) : Flow<GCResult<ReviewItemForeignSupplierTranslatedDto>> {
    override suspend fun collect(collector: FlowCollector<GCResult<ReviewItemForeignSupplierTranslatedDto>>) {
        upstream.collect(ForeignSupplierTranslatedReviewMappedCollector(collector))
    }
}
