/*
 * Builds ForeignHeaderConfigImpl instances from three providers. The static create method wraps
 * the providers in a factory. Each get call then pulls a value from every provider and hands them
 * to newInstance, which calls the constructor.
 */
package kr.solvavik.abouthere.foreign.network.header;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.lib.preference.PreferencesManager;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@ScopeMetadata
@DaggerGenerated
public final class ForeignHeaderConfigImpl_Factory implements Factory<ForeignHeaderConfigImpl> {
  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public ForeignHeaderConfigImpl_Factory(Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ForeignHeaderConfigImpl get() {
    // Resolves the three providers in constructor order on every call, so each call returns a new
    // object. Whether the dependencies inside it are shared depends on each provider's own
    // scoping, not on this factory.
    return newInstance(userManagerProvider.get(), appConfigProvider.get(), preferencesManagerProvider.get());
  }

  public static ForeignHeaderConfigImpl_Factory create(
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ForeignHeaderConfigImpl_Factory(userManagerProvider, appConfigProvider, preferencesManagerProvider);
  }

  /**
   * Builds the object directly from dependencies the caller already holds, without going through
   * any provider.
   */
  public static ForeignHeaderConfigImpl newInstance(IUserManager userManager, IAppConfig appConfig,
      PreferencesManager preferencesManager) {
    return new ForeignHeaderConfigImpl(userManager, appConfig, preferencesManager);
  }
}
