/*
 * Wraps an owner-producing lambda as a class; each call reruns ownerProducer rather than caching
 * its result.
 */
package kr.solvavik.abouthere.search.presentation.result

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
