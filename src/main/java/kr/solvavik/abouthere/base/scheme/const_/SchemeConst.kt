/*
 * Holds the scheme and protocol prefixes; ensureScheme in SchemeParser leaves any string
 * containing KAKAO unchanged.
 */
package kr.solvavik.abouthere.base.scheme.const_

/**
 *  SCHEME
 **/
object SchemeConst {
    const val YEOGI = "yeogi"
    const val WITHCALL = "withcall"
    const val KAKAO = "kakaoYOUR_KAKAO_NATIVE_APP_KEY"
    const val NICEPAY = "yeogiNicePayISPReturn"

    const val HTTP = "http"
    const val HTTPS = "https"
}
