package kr.solvavik.abouthere.ui.debug.link

/**
 * "login" takes no parameters. Its description is numbered 3 even though the object is LoginSchemeInit.
 */
object LoginSchemeInit:(DebugAppDeepLink.SchemeType)->Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
            schemeType.name = "login"
            schemeType.description = "3.로그인화면으로 이동"
        }

}
