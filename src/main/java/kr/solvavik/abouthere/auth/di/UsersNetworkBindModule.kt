/*
 * Maps the users-specific header configuration and URL manager onto the core HeaderConfig and
 * UrlManager types, as singletons under the Users qualifier. UsersNetworkProvideModule requests
 * both by that qualifier, which keeps them apart from unqualified bindings of the same interfaces.
 */
package kr.solvavik.abouthere.auth.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.auth.di.qualifier.Users
import kr.solvavik.abouthere.auth.network.UsersHeaderConfigImpl
import kr.solvavik.abouthere.auth.network.UsersUrlManagerImpl
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.core.remote.network.UrlManager

@Module
@InstallIn(SingletonComponent::class)
abstract class UsersNetworkBindModule {

    @Singleton
    @Binds
    @Users
    abstract fun bindUsersHeaderConfig(usersHeaderConfigImpl: UsersHeaderConfigImpl): HeaderConfig

    @Singleton
    @Binds
    @Users
    abstract fun bindUsersUrlManager(usersHeaderConfigImpl: UsersUrlManagerImpl): UrlManager
}
