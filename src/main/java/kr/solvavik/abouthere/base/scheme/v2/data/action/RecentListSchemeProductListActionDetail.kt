/*
 * Binds the product list action "recentList" to a parameter class that declares no fields.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class RecentListSchemeProductListActionDetail : SchemeProductListActionDetail(actionDetail = "recentList", clazz = RecentListParam::class) {

    class RecentListParam : SchemeParam.ActionDetailParam()
}
