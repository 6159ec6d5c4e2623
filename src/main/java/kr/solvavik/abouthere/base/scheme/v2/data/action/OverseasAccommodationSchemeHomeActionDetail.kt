/*
 * Binds the key "overseasAccommodation" to a home parameter class that adds nothing to HomeParam.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

class OverseasAccommodationSchemeHomeActionDetail : SchemeHomeActionDetail(actionDetail = "overseasAccommodation", clazz = OverseasAccommodationHomeParam::class) {

    class OverseasAccommodationHomeParam : HomeParam()
}
