/*
 * Wraps a Kakao error message in a KakaoException and sends it as a crash report.
 */
package kr.solvavik.abouthere.base.webview

import kr.solvavik.abouthere.base.exception.KakaoException

class KakaoErrorReportLambda(
    private val viewModel: GCWebViewModel
) {
    operator fun invoke(message: String) = with(viewModel) {
        firebaseCrashlytics.sendCrashReport(KakaoException(message))
    }
}
