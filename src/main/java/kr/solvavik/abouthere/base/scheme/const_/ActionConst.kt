/*
 * String action keys for scheme routing; COPY's value is "clipboard", not "copy".
 */
package kr.solvavik.abouthere.base.scheme.const_

object ActionConst {
    const val MAIN = "main"
    const val DETAIL = "detail"
    const val SIGN_UP_COMPLETE = "signUpComplete"
    const val COPY = "clipboard"
    const val SHARE = "share"
}
