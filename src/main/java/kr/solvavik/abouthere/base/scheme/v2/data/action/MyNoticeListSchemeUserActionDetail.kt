/*
 * Binds the key "myNoticeList" to SchemeUserActionDetail with MyNoticeListParam, a parameter class
 * that declares no fields.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class MyNoticeListSchemeUserActionDetail : SchemeUserActionDetail(
    actionDetail = "myNoticeList",
    clazz = MyNoticeListParam::class
) {
    class MyNoticeListParam : SchemeParam.ActionDetailParam() {
        // 파라미터 없음
    }
}
