/*
 * Builds the Black HeaderConfig from a PreferencesManager, an IUserManager and an IAppConfig.
 * get() resolves each provider and hands the three instances to
 * BlackNetworkModule.INSTANCE.provideBlackHeaderConfig. The static provideBlackHeaderConfig lets a
 * caller that already holds the instances skip the providers. The HeaderConfig returned here is
 * one input of the Black OkHttpClient factory.
 */
package kr.solvavik.abouthere.black.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.core.remote.network.HeaderConfig;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Both the Black qualifier and BaseQualifier are recorded, so this binding and its dependencies
 * are matched by those qualifiers, not by type alone.
 */
@ScopeMetadata
@QualifierMetadata({
    "kr.solvavik.abouthere.black.di.qualifier.Black",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class BlackNetworkModule_ProvideBlackHeaderConfigFactory implements Factory<HeaderConfig> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public BlackNetworkModule_ProvideBlackHeaderConfigFactory(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public HeaderConfig get() {
    // Java evaluates arguments left to right, so the providers are asked in this order:
    // preferences, user manager, then app config.
    return provideBlackHeaderConfig(preferencesManagerProvider.get(), userManagerProvider.get(), appConfigProvider.get());
  }

  public static BlackNetworkModule_ProvideBlackHeaderConfigFactory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider) {
    return new BlackNetworkModule_ProvideBlackHeaderConfigFactory(preferencesManagerProvider, userManagerProvider, appConfigProvider);
  }

  public static HeaderConfig provideBlackHeaderConfig(PreferencesManager preferencesManager,
      IUserManager userManager, IAppConfig appConfig) {
    // Throws NullPointerException if the module returns null, because the binding is not marked
    // nullable.
    return Preconditions.checkNotNullFromProvides(BlackNetworkModule.INSTANCE.provideBlackHeaderConfig(preferencesManager, userManager, appConfig));
  }
}
