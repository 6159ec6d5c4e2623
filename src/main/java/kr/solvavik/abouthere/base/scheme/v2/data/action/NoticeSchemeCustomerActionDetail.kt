/*
 * Binds the key "notice" to SchemeCustomerActionDetail with NoticeParam, which declares no fields.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class NoticeSchemeCustomerActionDetail(
) : SchemeCustomerActionDetail(
    actionDetailKey = "notice",
    paramClazz = NoticeParam::class
) {
    class NoticeParam(
    ) : SchemeParam.ActionDetailParam() {
    }
}
