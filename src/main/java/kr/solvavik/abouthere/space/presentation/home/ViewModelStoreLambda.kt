/*
 * Returns the lazily resolved owner's view model store; the owner is resolved on the first call
 * only.
 */
package kr.solvavik.abouthere.space.presentation.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
