/*
 * Binds the "eliteProductList" detail to the product-list action. Its parameter class has no
 * fields, so it carries no values.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

internal class EliteProductListSchemeProductListActionDetail: SchemeProductListActionDetail(
    actionDetail = "eliteProductList",
    clazz = EliteProductListParam::class
) {
    class EliteProductListParam: SchemeParam.ActionDetailParam()
}
