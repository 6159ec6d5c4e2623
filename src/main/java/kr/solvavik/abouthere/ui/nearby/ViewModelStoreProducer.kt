/*
 * Yields the view model store of a lazily resolved owner, so the owner is only resolved when the
 * store is first needed.
 */
package kr.solvavik.abouthere.ui.nearby

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
