/*
 * Registers the "myReviewList" action detail under the review base class with a parameter type
 * that declares no fields.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class ReviewMyListSchemeReviewActionDetail :
    SchemeReviewActionDetail(
        actionDetail = "myReviewList",
        clazz = MyReviewListParam::class
    ) {
    class MyReviewListParam: SchemeParam.ActionDetailParam()
}
