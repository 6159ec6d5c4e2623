package kr.solvavik.abouthere.base.scheme.v2.data.action

/**
 * Maps the "airTour" home target to AirTourHomeParam.
 */
class AirTourSchemeHomeActionDetail() : SchemeHomeActionDetail(targetName = "airTour", paramClz = AirTourHomeParam::class) {
    /**
     * Inherits every field from HomeParam and declares none of its own.
     */
    class AirTourHomeParam() : HomeParam()
}
