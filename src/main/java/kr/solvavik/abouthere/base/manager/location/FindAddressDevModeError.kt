/*
 * Error callback that reports the fixed no-address message to the listener and ignores the error
 * details.
 */
package kr.solvavik.abouthere.base.manager.location

import kr.solvavik.abouthere.base.manager.ILocationAddrListener
import kr.solvavik.abouthere.network.model.ErrorEntity

private class FindAddressDevModeError(
    private val listener: ILocationAddrListener
) : (ErrorEntity) -> Unit {
    override fun invoke(it: ErrorEntity) {
        listener.onFail("주소정보 없음")
    }
}
