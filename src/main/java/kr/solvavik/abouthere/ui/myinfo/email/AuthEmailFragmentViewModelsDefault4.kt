/*
 * Chooses creation extras. It uses the extrasProducer result if there is one, else the owner's
 * default extras when the owner has a default factory, else CreationExtras.Empty.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AuthEmailFragmentViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null extrasProducer skips straight to the owner check.
        return extrasProducer?.invoke()
            ?: if (owner.value is HasDefaultViewModelProviderFactory)
                (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else CreationExtras.Empty
    }

}
