/*
 * Returns the lazy owner's ViewModelStore on each call, which forces the owner to resolve on first
 * use.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
