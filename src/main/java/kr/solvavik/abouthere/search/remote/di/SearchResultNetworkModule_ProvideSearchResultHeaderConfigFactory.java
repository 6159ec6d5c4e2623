/*
 * Produces the HeaderConfig qualified with SearchResult from five inputs: an application Context,
 * the preferences manager, a manager from the analytics package, the app config and the user
 * manager. SearchResultNetworkModule.INSTANCE builds it, and the result can feed the SearchResult
 * client factory. The recorded qualifiers are SearchResult, ApplicationContext and BaseQualifier.
 * No scope is recorded, so each get builds the config again.
 */
package kr.solvavik.abouthere.search.remote.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.core.remote.network.HeaderConfig;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata({
    "kr.solvavik.abouthere.search.remote.di.qualifier.SearchResult",
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
@SuppressWarnings({"unchecked","rawtypes"})
public final class SearchResultNetworkModule_ProvideSearchResultHeaderConfigFactory implements Factory<HeaderConfig> {
  // Context bound with the ApplicationContext qualifier, so the config never holds an activity.
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  // Manager from the analytics package, passed through unchanged to the module.
  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IUserManager> userManagerProvider;

  public SearchResultNetworkModule_ProvideSearchResultHeaderConfigFactory(
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IUserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public HeaderConfig get() {
    // All five providers are read on every call, in the module's parameter order. Because all five
    // types differ, a swapped argument fails to compile.
    return provideSearchResultHeaderConfig(contextProvider.get(), preferencesManagerProvider.get(), amplitudeManagerProvider.get(), appConfigProvider.get(), userManagerProvider.get());
  }

  public static SearchResultNetworkModule_ProvideSearchResultHeaderConfigFactory create(
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IUserManager> userManagerProvider) {
    // The arguments are positional and match the constructor's parameter order.
    return new SearchResultNetworkModule_ProvideSearchResultHeaderConfigFactory(contextProvider, preferencesManagerProvider, amplitudeManagerProvider, appConfigProvider, userManagerProvider);
  }

  public static HeaderConfig provideSearchResultHeaderConfig(Context context,
      PreferencesManager preferencesManager, AmplitudeManager amplitudeManager,
      IAppConfig appConfig, IUserManager userManager) {
    // A null config from the module throws NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(SearchResultNetworkModule.INSTANCE.provideSearchResultHeaderConfig(context, preferencesManager, amplitudeManager, appConfig, userManager));
  }
}
