package kr.solvavik.abouthere.base.webview

import kr.solvavik.abouthere.base.eventbus.Bus

/**
 * Stateless, so one shared instance supplies the PDP refresh bus event.
 */
internal object RefreshPdpBusProvider : () -> Bus {
    override fun invoke(): Bus {
        return Bus.Foreign.PDP.RefreshPDP
    }
}
