/*
 * Returns the lazy owner's view model store. The owner is resolved on the first call, not at
 * construction.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AuthEmailFragmentViewModelsDefault3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore

}
