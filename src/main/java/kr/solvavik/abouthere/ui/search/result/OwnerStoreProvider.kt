/*
 * Hands out the ViewModelStore of the lazily obtained owner.
 */
package kr.solvavik.abouthere.ui.search.result

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Provides the ViewModelStore from the owner.
class OwnerStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    /**
     * The first call resolves ownerLazy, so the owner must be obtainable by then.
     */
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
