/*
 * Binds UsersRepositoryImpl as the one singleton UsersRepository, so every injection of the
 * interface in the singleton component shares that instance.
 */
package kr.solvavik.abouthere.auth.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.auth.data.repository.UsersRepositoryImpl
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository

@Module
@InstallIn(SingletonComponent::class)
abstract class UsersRepositoryModule {

    @Singleton
    @Binds
    abstract fun bindUsersRepository(usersRepositoryImpl: UsersRepositoryImpl): UsersRepository
}
