/*
 * Supplies CreationExtras for ViewModel creation, preferring the explicit producer and falling
 * back to the defaults of the lazily resolved owner.
 */
package kr.solvavik.abouthere.black.presentation.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
        // 전달된 값이 없으면 owner의 기본 CreationExtras를 사용합니다.
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    // Owners without a default factory get Empty extras, and reading ownerDelegate
                    // here resolves the owner on first access.
                    CreationExtras.Empty
                }
            }
    }
}
