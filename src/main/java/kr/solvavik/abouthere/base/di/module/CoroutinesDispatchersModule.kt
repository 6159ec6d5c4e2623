/*
 * Hilt module in the singleton component that binds each of the four kotlinx dispatchers to a
 * qualifier, so a class asks for the dispatcher it needs by annotation.
 */
package kr.solvavik.abouthere.base.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kr.solvavik.abouthere.base.di.qualifier.DefaultDispatcher
import kr.solvavik.abouthere.base.di.qualifier.IoDispatcher
import kr.solvavik.abouthere.base.di.qualifier.MainDispatcher
import kr.solvavik.abouthere.base.di.qualifier.MainImmediateDispatcher

/**
 * The coroutine dispatchers injected under their qualifiers.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoroutinesDispatchersModule {

    @DefaultDispatcher
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IoDispatcher
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @MainDispatcher
    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Main.immediate runs the work at once when the caller is already on the main thread, instead
     * of posting it to the queue.
     */
    @MainImmediateDispatcher
    @Provides
    fun providesMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate
}
