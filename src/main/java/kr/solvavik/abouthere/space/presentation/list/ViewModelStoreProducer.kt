/*
 * Returns the viewModelStore of the owner, resolving ownerDelegate when it is first read.
 */
package kr.solvavik.abouthere.space.presentation.list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>)
    : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
