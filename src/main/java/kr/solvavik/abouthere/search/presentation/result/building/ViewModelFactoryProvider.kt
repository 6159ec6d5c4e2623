/*
 * Picks the ViewModelProvider.Factory for a view model delegate. It uses the lazily resolved
 * owner's default factory when it has one, and the fragment's own default otherwise.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * owner의 기본 ViewModelProvider.Factory를, 없으면 프래그먼트의 것을 돌려주는 클래스
 */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * An owner that does not implement HasDefaultViewModelProviderFactory falls back to the
     * fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
