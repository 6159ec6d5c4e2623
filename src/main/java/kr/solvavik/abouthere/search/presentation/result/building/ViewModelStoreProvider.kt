/*
 * Returns the view model store of the lazily resolved owner. The first call forces the Lazy, and
 * later calls reuse its value.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * owner의 ViewModelStore를 돌려주는 클래스
 */
class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
