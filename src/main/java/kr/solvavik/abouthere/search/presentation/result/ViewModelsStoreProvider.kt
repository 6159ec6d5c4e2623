/*
 * Returns the ViewModelStore of the lazily resolved owner; the owner is resolved on the first call
 * and reused afterwards.
 */
package kr.solvavik.abouthere.search.presentation.result

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
