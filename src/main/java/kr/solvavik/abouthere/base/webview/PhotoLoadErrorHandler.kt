/*
 * Handles a failed photo compression flow. It logs the error and writes it to the page's console,
 * but emits nothing, so the flow just ends.
 */
package kr.solvavik.abouthere.base.webview

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.lib.gclog.gcLogE

/**
 * 압축 실패 로깅
 */
internal class PhotoLoadErrorHandler(
    private val activity: GCWebActivity
) : suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        gcLogE(e)
        activity.viewModel.jsInterface.setChromeConsoleLog(e)
    }
}
