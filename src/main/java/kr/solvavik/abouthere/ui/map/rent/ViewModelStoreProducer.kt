/*
 * Returns the view model store of the lazily resolved owner, so the first call triggers that lazy
 * resolution.
 */
package kr.solvavik.abouthere.ui.map.rent

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
