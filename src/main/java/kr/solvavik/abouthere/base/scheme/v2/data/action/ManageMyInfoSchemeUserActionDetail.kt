/*
 * Binds the "manageMyInfo" detail to the user action. Its parameter class declares no fields, so
 * nothing is read.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

internal class ManageMyInfoSchemeUserActionDetail: SchemeUserActionDetail(
    actionDetail = "manageMyInfo",
    clazz = ManageMyInfoParam::class
) {
    class ManageMyInfoParam: SchemeParam.ActionDetailParam()
}
