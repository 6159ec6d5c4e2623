/*
 * Links the user action detail key "business" to BusinessParam, which declares no fields of its
 * own.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class BusinessSchemeUserActionDetail : SchemeUserActionDetail(
    actionDetail = "business",
    clazz = BusinessParam::class
) {
    class BusinessParam : SchemeParam.ActionDetailParam()
}
