/*
 * Serves as a flow catch handler: it logs the caught error, then passes it to the web page's JS
 * interface as a console log.
 */
package kr.solvavik.abouthere.base.webview

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.lib.gclog.gcLogE

internal class ChromeConsoleLogCatcher(
    private val fragment: GCWebFragment
) : suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        gcLogE(e)
        fragment.viewModel.jsInterface.setChromeConsoleLog(e)
    }
}
