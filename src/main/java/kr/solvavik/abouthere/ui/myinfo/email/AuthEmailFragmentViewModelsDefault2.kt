/*
 * Casts each ownerProducer result to ViewModelStoreOwner. A null or non-owner result makes the
 * cast throw.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import androidx.lifecycle.ViewModelStoreOwner

class AuthEmailFragmentViewModelsDefault2(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
