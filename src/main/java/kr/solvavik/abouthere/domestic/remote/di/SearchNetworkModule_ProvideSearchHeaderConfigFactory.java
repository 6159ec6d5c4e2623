/*
 * Provides the HeaderConfig used under the DomesticSearch qualifier.
 * SearchNetworkModule.provideSearchHeaderConfig builds it from a PreferencesManager, an
 * IUserManager and an IAppConfig. Its metadata records the DomesticSearch and BaseQualifier
 * qualifiers and no scope. By type, the HeaderConfig it returns is an input of the search
 * OkHttpClient factory.
 */
package kr.solvavik.abouthere.domestic.remote.di;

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

@ScopeMetadata
@QualifierMetadata({
        "kr.solvavik.abouthere.domestic.remote.di.DomesticSearch",
        "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class SearchNetworkModule_ProvideSearchHeaderConfigFactory implements Factory<HeaderConfig> {
  // The three inputs are held as providers, so they are looked up only when get() runs, each time
  // it runs.
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public SearchNetworkModule_ProvideSearchHeaderConfigFactory(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public HeaderConfig get() {
    // Nothing is cached, so each call builds a new HeaderConfig from freshly fetched inputs.
    return provideSearchHeaderConfig(preferencesManagerProvider.get(), userManagerProvider.get(), appConfigProvider.get());
  }

  public static SearchNetworkModule_ProvideSearchHeaderConfigFactory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider) {
    return new SearchNetworkModule_ProvideSearchHeaderConfigFactory(preferencesManagerProvider, userManagerProvider, appConfigProvider);
  }

  // Throws a NullPointerException through Preconditions when the module returns null, so callers
  // can rely on a non-null HeaderConfig.
  public static HeaderConfig provideSearchHeaderConfig(PreferencesManager preferencesManager,
      IUserManager userManager, IAppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(SearchNetworkModule.INSTANCE.provideSearchHeaderConfig(preferencesManager, userManager, appConfig));
  }
}
