/*
 * Reports a Naver error as a NaverException, so code 5 with message "x" becomes "ERROR: 5, x".
 */
package kr.solvavik.abouthere.base.webview

import kr.solvavik.abouthere.base.exception.NaverException

class NaverErrorReportLambda(
    private val viewModel: GCWebViewModel
) {
    operator fun invoke(code: Int, message: String) = with(viewModel) {
        firebaseCrashlytics.sendCrashReport(
            NaverException("ERROR: $code, $message")
        )
    }
}
