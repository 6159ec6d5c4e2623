/*
 * Supplies CreationExtras for a view model lookup. It prefers the given producer, then the lazily
 * resolved owner's defaults, and finally CreationExtras.Empty.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * extrasProducer가 없거나 null을 주면 owner의 기본 CreationExtras를 돌려주는 클래스
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * owner.value is read only here, so the owner is resolved when extras are requested.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
