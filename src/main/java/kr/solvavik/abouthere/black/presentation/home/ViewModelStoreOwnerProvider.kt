/*
 * Calls the producer and casts its result to ViewModelStoreOwner, and a null or non-owner result
 * makes the cast throw.
 */
package kr.solvavik.abouthere.black.presentation.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: Function0<Any?>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
