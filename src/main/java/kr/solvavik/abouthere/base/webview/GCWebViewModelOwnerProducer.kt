/*
 * Forwards each call to the wrapped producer and returns whatever owner it yields.
 */
package kr.solvavik.abouthere.base.webview

import androidx.lifecycle.ViewModelStoreOwner

internal class GCWebViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
