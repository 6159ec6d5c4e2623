/*
 * Wraps an owner producer as a function object. Each call runs the producer again, and nothing is
 * cached here.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ownerProducer가 만든 ViewModelStoreOwner를 돌려주는 클래스
 */
class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
