/*
 * Registers the "inAppReview" action detail under the review base class, using a parameter type
 * with no fields.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class ReviewInAppSchemeReviewActionDetail :
    SchemeReviewActionDetail(
        actionDetail = "inAppReview",
        clazz = InAppReviewParam::class
    ) {
    class InAppReviewParam: SchemeParam.ActionDetailParam()
}
