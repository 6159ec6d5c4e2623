/*
 * Exposes the lazily resolved owner's ViewModelStore; the owner is resolved on first invocation
 * and reused after.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
