/*
 * Resolves a review action-detail name to a SchemeActionDetail object. Subclasses keep action as
 * "review" by default and pass their own detail name plus the parameter class tied to it.
 * getActionDetail picks which subclass to build.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kotlin.reflect.KClass
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

abstract class SchemeReviewActionDetail(
    override val action: String = "review",
    override val actionDetail: String,
    override val clazz: KClass<out SchemeParam.ActionDetailParam>
) : SchemeActionDetail {
    companion object {
        const val INTEGRATED_REAL_REVIEW = "integratedRealReview"
        const val IN_APP_REVIEW = "inAppReview"
        const val MY_REVIEW_LIST = "myReviewList"
        const val WRITE_INTEGRATED_REVIEW = "writeIntegratedReview"
        const val WRITE_REVIEW = "writeReview"

        /**
         * The match is exact and case-sensitive. For example, "inAppReview" yields a new
         * ReviewInAppSchemeReviewActionDetail, while any unlisted name yields
         * InvalidSchemeActionDetail rather than throwing.
         */
        fun getActionDetail(actionDetail: String): SchemeActionDetail {
            return when (actionDetail) {
                INTEGRATED_REAL_REVIEW -> ReviewRealReviewSchemeReviewActionDetail()
                IN_APP_REVIEW -> ReviewInAppSchemeReviewActionDetail()
                MY_REVIEW_LIST -> ReviewMyListSchemeReviewActionDetail()
                WRITE_INTEGRATED_REVIEW -> ReviewWriteIntegratedSchemeReviewActionDetail()
                else -> InvalidSchemeActionDetail()
            }
        }
    }
}
