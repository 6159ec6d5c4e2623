/*
 * Returns the foreign PDP refresh bus event each time it is invoked.
 */
package kr.solvavik.abouthere.base.webview

import kr.solvavik.abouthere.base.eventbus.Bus

internal object RefreshPdpBusProvider : () -> Bus {

    override fun invoke(): Bus {
        return Bus.Foreign.PDP.RefreshPDP
    }
}
