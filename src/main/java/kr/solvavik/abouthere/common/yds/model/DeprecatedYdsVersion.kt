package kr.solvavik.abouthere.common.yds.model

/**
 * Figma YDS 버전: 이 버전에서 폐기(Deprecated)된 컴포넌트 표시에 쓰인다.
 */
enum class DeprecatedYdsVersion(val versionName: String) {
    V_4_9_0("4.9.0"),
}
