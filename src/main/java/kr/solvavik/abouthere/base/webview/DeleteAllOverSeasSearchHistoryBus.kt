/*
 * Factory object that, when invoked, always yields the web local-storage refresh event.
 */
package kr.solvavik.abouthere.base.webview

import kr.solvavik.abouthere.base.eventbus.Bus

object DeleteAllOverSeasSearchHistoryBus : () -> Bus {
    override fun invoke(): Bus {
        return Bus.Web.RefreshLocalStorage
    }
}
