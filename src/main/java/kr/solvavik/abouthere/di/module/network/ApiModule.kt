/*
 * Turns the app's Retrofit instances into typed API interfaces for the singleton graph. Each
 * provider takes a Retrofit chosen by qualifier (@Braze, @Media or @Default) and calls create for
 * one interface. The four qualified services are @Singleton, and each logs its expected and actual
 * base URL when it is first built. V1Api, V3Api and V5Api are unscoped and are created again on
 * every injection. RepositoryModule asks for these bindings by the same qualifiers, so a renamed
 * qualifier here must be renamed there too.
 */
package kr.solvavik.abouthere.di.module.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kr.solvavik.abouthere.base.remote.di.Default
import kr.solvavik.abouthere.core.remote.network.BaseNetworkConfig
import kr.solvavik.abouthere.di.qualifier.AuthCoupons
import kr.solvavik.abouthere.di.qualifier.Braze
import kr.solvavik.abouthere.di.qualifier.Exhibit
import kr.solvavik.abouthere.di.qualifier.Image
import kr.solvavik.abouthere.di.qualifier.Media
import kr.solvavik.abouthere.network.api.BrazeApi
import kr.solvavik.abouthere.network.api.CouponsApi
import kr.solvavik.abouthere.network.api.ExhibitApi
import kr.solvavik.abouthere.network.api.ImageApi
import kr.solvavik.lib.gclog.gcLogD

import retrofit2.Retrofit
import kr.solvavik.abouthere.network.api.V1Api
import kr.solvavik.abouthere.network.api.V3Api
import kr.solvavik.abouthere.network.api.V5Api

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {
    @Provides
    @Singleton
    @Braze
    fun provideBrazeService(@Braze retrofit: Retrofit): BrazeApi {
        // Logs a fixed expected host next to the base URL the @Braze Retrofit actually carries, so
        // wiring the wrong Retrofit here shows up as a mismatch in debug logs.
        gcLogD(
            "baseUrl: https://rest.iad-03.braze.com",
            "retrofitBaseUrl: ${retrofit.baseUrl()}"
        )
        return retrofit.create(BrazeApi::class.java)
    }

    @Provides
    @Singleton
    @AuthCoupons
    fun provideAuthCouponsService(@Default retrofit: Retrofit): CouponsApi {
        gcLogD(
            "baseUrl: ${BaseNetworkConfig.BASE_URL}",
            "retrofitBaseUrl: ${retrofit.baseUrl()}"
        )
        return retrofit.create(CouponsApi::class.java)
    }

    @Provides
    @Singleton
    @Image
    fun provideImageService(@Media retrofit: Retrofit): ImageApi {
        gcLogD(
            "baseUrl: ${BaseNetworkConfig.BASE_URL}",
            "retrofitBaseUrl: ${retrofit.baseUrl()}"
        )
        return retrofit.create(ImageApi::class.java)
    }

    @Provides
    @Singleton
    @Exhibit
    fun provideExhibitService(@Default retrofit: Retrofit): ExhibitApi {
        gcLogD(
            "baseUrl: ${BaseNetworkConfig.BASE_URL}",
            "retrofitBaseUrl: ${retrofit.baseUrl()}"
        )
        return retrofit.create(ExhibitApi::class.java)
    }

    /**
     * This provider is unscoped, so Hilt calls Retrofit.create and gets a fresh proxy for every
     * injection. The same holds for V3Api and V5Api below.
     */
    @Provides
    fun provideV1Service(@Default retrofit: Retrofit): V1Api {
        return retrofit.create(V1Api::class.java)
    }

    @Provides
    fun provideV3Service(@Default retrofit: Retrofit): V3Api {
        return retrofit.create(V3Api::class.java)
    }

    @Provides
    fun provideV5Service(@Default retrofit: Retrofit): V5Api {
        return retrofit.create(V5Api::class.java)
    }
}
