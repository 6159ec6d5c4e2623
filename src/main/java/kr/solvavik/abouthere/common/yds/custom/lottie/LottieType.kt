package kr.solvavik.abouthere.common.yds.custom.lottie

/**
 * Where LottieView loads its composition from: a raw resource, an asset file name or a URL.
 */
enum class LottieType {
    RawRes,
    Asset,
    Url,
}
