/*
 * Pairs the key "airLine" with AirLineHomeParam, an empty HomeParam subtype.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

class AirLineSchemeHomeActionDetail() : SchemeHomeActionDetail(
    actionDetail = "airLine",
    clazz = AirLineHomeParam::class
) {
    class AirLineHomeParam() : HomeParam()
}
