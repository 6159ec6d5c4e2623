/*
 * Pairs the key "activity" with ActivityHomeParam, a parameter type with no fields, through the
 * SchemeHomeActionDetail constructor.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class ActivitySchemeHomeActionDetail() : SchemeHomeActionDetail(
    actionDetail = "activity",
    clazz = ActivityHomeParam::class
) {

    class ActivityHomeParam() : SchemeParam.ActionDetailParam()
}
