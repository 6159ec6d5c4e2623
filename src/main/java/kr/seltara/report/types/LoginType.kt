/*
 * Lists the login providers, each mapped to a lowercase label in str.
 */
package kr.seltara.report.types

/**
 * App login type
 */
enum class LoginType(val str: String) {
    KAKAO("kakao"),
    NAVER("naver"),
    FACEBOOK("facebook"),
    GOOGLE("google"),
    EMAIL("email"),

    ;
}
