/*
 * Chooses the view model factory: the owner's default factory when the owner provides one,
 * otherwise the fragment's own default factory.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AuthEmailFragmentViewModelsDefault5(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(
    ): ViewModelProvider.Factory {
        // Reading owner.value may trigger the lazy owner's first resolution here.
        val factoryPromise = if (owner.value is HasDefaultViewModelProviderFactory) {
            (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        } else {
            // This fallback applies when the owner does not implement
            // HasDefaultViewModelProviderFactory.
            fragment.defaultViewModelProviderFactory
        }
        return factoryPromise
    }
}
