/*
 * Builds DomesticSearchHeaderConfigImpl objects from a PreferencesManager, an IUserManager and an
 * IAppConfig. get() reads each provider and passes the values to newInstance, which calls the
 * constructor directly, while create() only wraps the three providers. No scope is recorded, so
 * every get() yields a fresh config object.
 */
package kr.solvavik.abouthere.domestic.remote.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class DomesticSearchHeaderConfigImpl_Factory implements Factory<DomesticSearchHeaderConfigImpl> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public DomesticSearchHeaderConfigImpl_Factory(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DomesticSearchHeaderConfigImpl get() {
    // Arguments go by position in the order preferences, user manager, app config, which must
    // match newInstance and the constructor; swapping two providers of compatible types would wire
    // the wrong object.
    return newInstance(preferencesManagerProvider.get(), userManagerProvider.get(), appConfigProvider.get());
  }

  public static DomesticSearchHeaderConfigImpl_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider) {
    return new DomesticSearchHeaderConfigImpl_Factory(preferencesManagerProvider, userManagerProvider, appConfigProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies and need no providers.
   */
  public static DomesticSearchHeaderConfigImpl newInstance(
      PreferencesManager preferencesManager, IUserManager userManager, IAppConfig appConfig) {
    return new DomesticSearchHeaderConfigImpl(preferencesManager, userManager, appConfig);
  }
}
