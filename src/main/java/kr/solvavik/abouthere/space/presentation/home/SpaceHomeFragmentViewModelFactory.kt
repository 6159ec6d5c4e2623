/*
 * Supplies the ViewModel factory as a function value, resolved only when the fragment first asks
 * for a ViewModel.
 */
package kr.solvavik.abouthere.space.presentation.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SpaceHomeFragmentViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    // Prefer the owner's default factory, falling back to the fragment's.
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call, not when this factory is
        // constructed.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
