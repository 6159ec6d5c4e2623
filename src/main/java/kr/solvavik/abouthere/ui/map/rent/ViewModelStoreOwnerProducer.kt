/*
 * Delegates every call to the wrapped owner producer and returns whatever owner it gives.
 */
package kr.solvavik.abouthere.ui.map.rent

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
