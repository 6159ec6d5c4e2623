/*
 * Chooses the ViewModel factory, using the owner's default factory when it has one and otherwise
 * the fragment's default factory.
 */
package kr.solvavik.abouthere.black.presentation.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                // An owner that does not implement HasDefaultViewModelProviderFactory yields null
                // here, which triggers the fragment fallback.
                null
            }
            // owner에 팩토리가 없다면, Fragment에서 팩토리를 사용합니다.
                ?: fragment.defaultViewModelProviderFactory
        }
    }
}
