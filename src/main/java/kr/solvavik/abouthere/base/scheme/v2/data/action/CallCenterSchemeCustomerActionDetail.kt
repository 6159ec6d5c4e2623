/*
 * Links the customer action detail key "callCenter" to CallCenterParam, a parameter type that
 * declares no fields of its own.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class CallCenterSchemeCustomerActionDetail : SchemeCustomerActionDetail(
    actionDetailKey = "callCenter",
    paramClazz = CallCenterParam::class
) {
    class CallCenterParam : SchemeParam.ActionDetailParam()
}
