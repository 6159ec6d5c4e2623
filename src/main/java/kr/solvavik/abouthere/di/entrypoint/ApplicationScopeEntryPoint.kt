/*
 * Gives code that cannot receive injection the CoroutineScope bound under ApplicationScope. The
 * get-site annotation makes Hilt match the getter to that qualified binding.
 */
package kr.solvavik.abouthere.di.entrypoint

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kr.solvavik.abouthere.base.di.qualifier.ApplicationScope

/**
 * [ApplicationScope] 제공이 어려운곳에서 사용되는 클래스
 *
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApplicationScopeEntryPoint {

    @get:ApplicationScope
    val applicationScope: CoroutineScope

}
