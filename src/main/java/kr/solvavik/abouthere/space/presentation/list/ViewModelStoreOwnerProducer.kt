/*
 * Forwards each call to ownerProducer, so the owner is not cached here.
 */
package kr.solvavik.abouthere.space.presentation.list

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner)
    : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
