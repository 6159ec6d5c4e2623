/*
 * Binds the auth module's delegate under AuthQualifier as one instance for the app-wide component.
 * Hilt gathers the context, UserActionLogManager, AmplitudeManager, PreferencesManager and the
 * BaseQualifier-tagged user manager and error interceptor. This function hands them to
 * AuthModuleDelegateImpl.
 */
package kr.solvavik.abouthere.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.auth.delegate.AuthModuleDelegate
import kr.solvavik.abouthere.auth.di.qualifier.AuthQualifier
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.delegate.AuthModuleDelegateImpl
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.lib.preference.PreferencesManager

@InstallIn(SingletonComponent::class)
@Module
object AuthModule {

    /**
     * Consumers must request AuthModuleDelegate with AuthQualifier, because an unqualified request
     * does not match this binding.
     */
    @AuthQualifier
    @Provides
    @Singleton
    fun provideAuthConfigDelegate(
        @ApplicationContext context: Context,
        reportManager: UserActionLogManager,
        amplitudeManager: AmplitudeManager,
        preferencesManager: PreferencesManager,
        @BaseQualifier userManager: IUserManager,
        @BaseQualifier errorInterceptor: IErrorInterceptor
    ): AuthModuleDelegate {
        // As a singleton, the delegate holds these dependencies for the component's lifetime, but
        // its getters still read current values on each call.
        return AuthModuleDelegateImpl(context, reportManager, amplitudeManager, preferencesManager, userManager, errorInterceptor)
    }
}
