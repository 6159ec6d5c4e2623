/*
 * Chooses the ViewModelProvider.Factory: the store owner's default factory when the owner provides
 * defaults, otherwise the fragment's own default factory.
 */
package kr.solvavik.abouthere.search.presentation.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory  {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved here, on the first factory request, not when the provider is
        // constructed.
        val storeOwner = ownerDelegate.value
        return if (storeOwner is HasDefaultViewModelProviderFactory)
            storeOwner.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
        else
            thisViewModels.defaultViewModelProviderFactory
    }
}
