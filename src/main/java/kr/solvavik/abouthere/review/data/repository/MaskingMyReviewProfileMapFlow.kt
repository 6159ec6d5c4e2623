/*
 * Wraps an untyped upstream flow so that collecting it yields masked-profile domain results; each
 * collect call collects the upstream once through a fresh MaskingMyReviewProfileMapCollector.
 */
package kr.solvavik.abouthere.review.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.domain.model.my.ReviewMyProfileMaskingDto

class MaskingMyReviewProfileMapFlow(private val flow: Flow<Any?>): Flow<GCResult<out ReviewMyProfileMaskingDto>> {
    override suspend fun collect(collector: FlowCollector<GCResult<out ReviewMyProfileMaskingDto>>) {
        flow.collect(MaskingMyReviewProfileMapCollector (collector))
    }
}
