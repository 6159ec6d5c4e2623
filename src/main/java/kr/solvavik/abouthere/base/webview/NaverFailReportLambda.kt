/*
 * Reports a Naver failure as a NaverException, so code 3 with "denied" becomes "FAIL: 3, denied".
 */
package kr.solvavik.abouthere.base.webview

import kr.solvavik.abouthere.base.exception.NaverException

class NaverFailReportLambda(
    private val viewModel: GCWebViewModel
) {
    operator fun invoke(code: Int, message: String) = with(viewModel) {
        firebaseCrashlytics.sendCrashReport(
            NaverException("FAIL: $code, $message")
        )
    }
}
