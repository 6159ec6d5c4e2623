/*
 * A reusable callback that logs any exception passed to it.
 */
package kr.solvavik.abouthere.ui.rent

import kr.solvavik.lib.gclog.gcLogE

internal object LogErrorCallback : Function1<Exception, Unit> {
    override fun invoke(e: Exception) {
        gcLogE(e)
    }
}
