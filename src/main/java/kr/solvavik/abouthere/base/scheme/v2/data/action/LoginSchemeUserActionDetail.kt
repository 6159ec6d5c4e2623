/*
 * Binds the "login" detail to the user action with a field-less parameter, so no values are taken.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

internal class LoginSchemeUserActionDetail: SchemeUserActionDetail(
    clazz = LoginParam::class,
    actionDetail = "login"
) {
    class LoginParam: SchemeParam.ActionDetailParam()
}
