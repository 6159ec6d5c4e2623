/*
 * Pairs the user action name "passwordReset" with a parameter class that declares no fields of its
 * own.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

internal class PasswordResetSchemeUserActionDetail :
    SchemeUserActionDetail(actionDetail = "passwordReset", clazz = PasswordResetParam::class) {

    class PasswordResetParam : SchemeParam.ActionDetailParam()
}
