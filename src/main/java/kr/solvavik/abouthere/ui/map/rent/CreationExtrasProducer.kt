/*
 * Supplies CreationExtras for a ViewModel. A given producer takes priority. Otherwise it uses the
 * lazily resolved owner's default extras, or empty extras when that owner has no default factory.
 */
package kr.solvavik.abouthere.ui.map.rent

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
