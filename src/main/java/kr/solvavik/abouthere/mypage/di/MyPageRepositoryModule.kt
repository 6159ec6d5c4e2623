/*
 * Binds MyPageRepository to MyPageRepositoryImpl, built on the MyPageApi provided by
 * MyPageNetworkModule.
 */
package kr.solvavik.abouthere.mypage.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kr.solvavik.abouthere.mypage.data.api.MyPageApi
import kr.solvavik.abouthere.mypage.data.repository.MyPageRepositoryImpl
import kr.solvavik.abouthere.mypage.domain.repository.MyPageRepository

@Module
@InstallIn(SingletonComponent::class)
class MyPageRepositoryModule {

    /**
     * This provider is unscoped, so each injection creates a new repository around the API.
     */
    @Provides
    fun provideMyPageRepository(
        myPageApi: MyPageApi
    ) : MyPageRepository {
        return MyPageRepositoryImpl(
            api = myPageApi
        )
    }
}
