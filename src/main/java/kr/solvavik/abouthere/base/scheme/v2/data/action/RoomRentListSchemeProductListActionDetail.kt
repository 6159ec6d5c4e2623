/*
 * Binds the "roomRentList" detail of the product-list action to RoomRentListParam, which declares
 * no fields, so Gson ignores any payload keys.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class RoomRentListSchemeProductListActionDetail: SchemeProductListActionDetail(
    actionDetail = "roomRentList",
    clazz = RoomRentListParam::class
){
    class RoomRentListParam(
    ): SchemeParam.ActionDetailParam()
}
