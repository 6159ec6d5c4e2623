/*
 * Supplies ForeignWebHeaderConfigImpl objects built from seven dependencies: an Android context,
 * preferences, the user manager, a user-action log manager, app config and two analytics managers.
 * The factory keeps one provider per dependency. The get method asks each provider for a value and
 * forwards them all to newInstance, which calls the constructor with the same argument order. The
 * static create method builds the factory, while newInstance constructs the object directly from
 * values a caller already has.
 */
package kr.solvavik.abouthere.foreign.network.header;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.analytics.AppSflyerManager;
import kr.solvavik.abouthere.analytics.IUserActionLogManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Lists the qualifiers used on constructor parameters, the application-context qualifier and
 * BaseQualifier. Bindings for those parameters must carry the matching qualifier, not just the
 * matching type.
 */
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@ScopeMetadata
@DaggerGenerated
public final class ForeignWebHeaderConfigImpl_Factory implements Factory<ForeignWebHeaderConfigImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IUserActionLogManager> userActionLogManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<AppSflyerManager> appsflyerManagerProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  // Stores providers rather than resolved values, so nothing is fetched until get is called.
  public ForeignWebHeaderConfigImpl_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IUserActionLogManager> userActionLogManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<AppSflyerManager> appsflyerManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userActionLogManagerProvider = userActionLogManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.appsflyerManagerProvider = appsflyerManagerProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
  }

  @Override
  public ForeignWebHeaderConfigImpl get() {
    // Each call resolves all seven providers again and builds a new ForeignWebHeaderConfigImpl,
    // even when the providers return shared dependencies.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get(), userManagerProvider.get(), userActionLogManagerProvider.get(), appConfigProvider.get(), appsflyerManagerProvider.get(), amplitudeManagerProvider.get());
  }

  public static ForeignWebHeaderConfigImpl_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IUserActionLogManager> userActionLogManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<AppSflyerManager> appsflyerManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    return new ForeignWebHeaderConfigImpl_Factory(contextProvider, preferencesManagerProvider, userManagerProvider, userActionLogManagerProvider, appConfigProvider, appsflyerManagerProvider, amplitudeManagerProvider);
  }

  // The parameter order here must stay in step with get, create and the ForeignWebHeaderConfigImpl
  // constructor, because arguments are passed only by position.
  public static ForeignWebHeaderConfigImpl newInstance(Context context,
      PreferencesManager preferencesManager, IUserManager userManager,
      IUserActionLogManager userActionLogManager, IAppConfig appConfig,
      AppSflyerManager appsflyerManager, AmplitudeManager amplitudeManager) {
    return new ForeignWebHeaderConfigImpl(context, preferencesManager, userManager, userActionLogManager, appConfig, appsflyerManager, amplitudeManager);
  }
}
