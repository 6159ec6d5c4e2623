/*
 * Binds ForeignRepository to ForeignRepositoryImpl, so anything injecting the interface gets the
 * implementation; the binding is unqualified and unscoped, leaving lifetime to
 * ForeignRepositoryImpl's own binding.
 */
package kr.solvavik.abouthere.foreign.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kr.solvavik.abouthere.foreign.data.repository.ForeignRepositoryImpl
import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository

@Module
@InstallIn(SingletonComponent::class)
abstract class ForeignRepositoryBindModule {

    @Binds
    abstract fun bindForeignRepository(
        foreignRepositoryImpl: ForeignRepositoryImpl
    ) : ForeignRepository
}
