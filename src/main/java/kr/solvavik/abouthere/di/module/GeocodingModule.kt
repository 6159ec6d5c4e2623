/*
 * Supplies the singleton GeocodingModuleDelegate under @GeocodingQualifier. It is built around the
 * @BaseQualifier error interceptor from BaseModule, so geocoding network errors pass through that
 * same crash-reporting interceptor.
 */
package kr.solvavik.abouthere.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kr.solvavik.abouthere.auth.di.qualifier.GeocodingQualifier
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.delegate.GeocodingModuleDelegateImpl
import kr.solvavik.abouthere.geocoding.delegate.GeocodingModuleDelegate

@InstallIn(SingletonComponent::class)
@Module
object GeocodingModule {

    @GeocodingQualifier
    @Singleton
    @Provides
    fun provideGeocodingDelegate(
        @BaseQualifier errorInterceptor: IErrorInterceptor
    ): GeocodingModuleDelegate {
        // Consumers must request GeocodingModuleDelegate with @GeocodingQualifier, or this binding
        // is not matched.
        return GeocodingModuleDelegateImpl(errorInterceptor)
    }

}
