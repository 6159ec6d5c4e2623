/*
 * Each constant carries its string form; TARGET_ADS's uses a hyphen.
 */
package kr.solvavik.abouthere.base.model.external.response

enum class RecommendType(val type : String) {
    TARGET_ADS("TARGET-ADS"),
    PERSONALIZATION("PERSONALIZATION")
}
