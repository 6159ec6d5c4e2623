/*
 * Review-related Braze events; writing carries category id, product id and a nullable product
 * name, while viewing carries only both ids.
 */
package kr.solvavik.abouthere.manager.analytics.data.braze

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.seltara.report.types.ServiceType

sealed class BrazeReview: BrazeEvent(ServiceType.YG.name) {
    /**
     * 리뷰 작성
     */
    class ReviewWrite(val categoryId: Int, val productId: Int, val productName: String?, ): BrazeReview()

    /**
     * 리뷰 보기
     */
    class RealReview(val categoryId: Int, val productId: Int): BrazeReview()
}
