/*
 * Links the home action detail key "black" to an empty BlackHomeParam.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

class BlackSchemeHomeActionDetail : SchemeHomeActionDetail(
    actionDetail = "black",
    clazz = BlackHomeParam::class
) {
    class BlackHomeParam : HomeParam()
}
