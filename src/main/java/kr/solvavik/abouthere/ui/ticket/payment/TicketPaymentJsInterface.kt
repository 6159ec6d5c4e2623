/*
 * Bridges the payment page's script to the app under the name "Android". Results from the base
 * interface are also shown as a toast on the UI thread, and productPolicy opens the policy screen
 * for a product id. Both do nothing when the web view or its context is null.
 */
package kr.solvavik.abouthere.ui.ticket.payment

import android.webkit.JavascriptInterface
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.extension.showToast
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.util.HandlerUtils
import kr.solvavik.abouthere.base.widget.webview.js.GCJsInterface
import kr.solvavik.abouthere.ticket.presentation.policy.TicketPolicyActivity

class TicketPaymentJsInterface (
    @BaseQualifier userManager: IUserManager?
): GCJsInterface(userManager) {

    override val name: String
        get() = "Android"

    override fun onResult(result: String) {
        super.onResult(result)
        HandlerUtils.runOnUiThread { showResultToast(this, result) }
    }

    @JavascriptInterface
    fun productPolicy(productId: Int) {
        webview?.context?.let { TicketPolicyActivity.startActivity(it, productId) }
    }

    companion object {
        private fun showResultToast(jsInterface: TicketPaymentJsInterface, message: String) {
            jsInterface.webview?.context?.showToast(message)
        }
    }
}
