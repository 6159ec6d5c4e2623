/*
 * Dagger factory for the AuthModuleDelegate binding. It gathers six dependencies (context, user
 * action logging, AmplitudeManager, preferences, the user manager and the error interceptor) and
 * passes them to AuthModule.INSTANCE.provideAuthConfigDelegate. The factory stores only providers,
 * so every get() resolves all six and builds a fresh delegate. The Singleton scope in the metadata
 * is left to the wrapping component. Three qualifiers are recorded in the metadata, one of them
 * ApplicationContext, which marks the Context as application-wide.
 */
package kr.solvavik.abouthere.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.auth.delegate.AuthModuleDelegate;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor;
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "kr.solvavik.abouthere.auth.di.qualifier.AuthQualifier",
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class AuthModule_ProvideAuthConfigDelegateFactory implements Factory<AuthModuleDelegate> {
  public final Provider<Context> contextProvider;

  public final Provider<UserActionLogManager> userActionLogManagerProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IErrorInterceptor> errorInterceptorProvider;

  public AuthModule_ProvideAuthConfigDelegateFactory(Provider<Context> contextProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IErrorInterceptor> errorInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.userActionLogManagerProvider = userActionLogManagerProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public AuthModuleDelegate get() {
    // The providers are resolved one after another in the module method's parameter order,
    // starting with the Context. Any provider that throws stops the chain before the delegate
    // exists.
    return provideAuthConfigDelegate(contextProvider.get(), userActionLogManagerProvider.get(), amplitudeManagerProvider.get(), preferencesManagerProvider.get(), userManagerProvider.get(), errorInterceptorProvider.get());
  }

  public static AuthModule_ProvideAuthConfigDelegateFactory create(
      Provider<Context> contextProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IErrorInterceptor> errorInterceptorProvider) {
    // create only wraps the given providers; nothing is resolved until get() is called.
    return new AuthModule_ProvideAuthConfigDelegateFactory(contextProvider, userActionLogManagerProvider, amplitudeManagerProvider, preferencesManagerProvider, userManagerProvider, errorInterceptorProvider);
  }

  public static AuthModuleDelegate provideAuthConfigDelegate(Context context,
      UserActionLogManager userActionLogManager, AmplitudeManager amplitudeManager,
      PreferencesManager preferencesManager, IUserManager userManager,
      IErrorInterceptor errorInterceptor) {
    // The static form lets callers that already hold all six values bypass the providers. It still
    // null-checks the returned delegate, so a null from AuthModule throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideAuthConfigDelegate(context, userActionLogManager, amplitudeManager, preferencesManager, userManager, errorInterceptor));
  }
}
