/*
 * Produces the HeaderConfig qualified with Search from the preferences manager, the user manager
 * and the app config. SearchNetworkModule.INSTANCE builds it, and the result feeds the Search
 * OkHttpClient factory. The recorded qualifiers are Search and BaseQualifier, and BaseQualifier
 * applies to inputs such as the user manager and app config bindings.
 */
package kr.solvavik.abouthere.search.remote.di;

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
    "kr.solvavik.abouthere.search.remote.di.qualifier.Search",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
@SuppressWarnings({"unchecked","rawtypes"})
public final class SearchNetworkModule_ProvideSearchHeaderConfigFactory implements Factory<HeaderConfig> {
  // Each of the three providers is read once per get, in the order the module method takes its
  // arguments.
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
    // Argument order must match provideSearchHeaderConfig: preferences, then user manager, then
    // app config. The types differ, so a swap fails to compile.
    return provideSearchHeaderConfig(preferencesManagerProvider.get(), userManagerProvider.get(), appConfigProvider.get());
  }

  public static SearchNetworkModule_ProvideSearchHeaderConfigFactory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider) {
    return new SearchNetworkModule_ProvideSearchHeaderConfigFactory(preferencesManagerProvider, userManagerProvider, appConfigProvider);
  }

  public static HeaderConfig provideSearchHeaderConfig(PreferencesManager preferencesManager,
      IUserManager userManager, IAppConfig appConfig) {
    // Throws NullPointerException if the module returns null, so a missing config stops injection
    // at once.
    return Preconditions.checkNotNullFromProvides(SearchNetworkModule.INSTANCE.provideSearchHeaderConfig(preferencesManager, userManager, appConfig));
  }
}
