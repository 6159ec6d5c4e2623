/*
 * Pairs the key "airTour" with the empty HomeParam subtype AirTourHomeParam.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

class AirTourSchemeHomeActionDetail() : SchemeHomeActionDetail(actionDetail = "airTour", clazz = AirTourHomeParam::class) {
    class AirTourHomeParam() : HomeParam()
}
