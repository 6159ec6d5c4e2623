/*
 * Forwards each call to the wrapped producer, so every invocation may yield a fresh owner.
 */
package kr.solvavik.abouthere.ui.category

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
