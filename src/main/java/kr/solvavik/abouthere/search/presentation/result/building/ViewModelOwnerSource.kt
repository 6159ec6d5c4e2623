/*
 * Returns whatever the owner producer builds on each call. Nothing is cached here.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ownerProducer가 만든 ViewModelStoreOwner를 돌려주는 클래스
 */
class ViewModelOwnerSource(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
