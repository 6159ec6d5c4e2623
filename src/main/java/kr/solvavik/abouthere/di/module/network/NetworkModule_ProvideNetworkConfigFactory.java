/*
 * Builds the HeaderConfig bound under the ConfigYeogi qualifier. get() pulls a Context,
 * PreferencesManager, IUserManager, UserActionLogManager, AppSflyerManager and AmplitudeManager
 * from their providers and passes them to NetworkModule.INSTANCE.provideNetworkConfig. ConfigYeogi
 * is also listed by the header interceptor factory, whose provideHeaderInterceptor takes a
 * HeaderConfig. No scope is recorded, so this class keeps no result, and every get() resolves all
 * six inputs and calls the module again.
 */
package kr.solvavik.abouthere.di.module.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.analytics.AppSflyerManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.core.remote.network.HeaderConfig;
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager;
import kr.solvavik.lib.preference.PreferencesManager;

@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.ConfigYeogi",
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@ScopeMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNetworkConfigFactory implements Factory<HeaderConfig> {
  // Carries the ApplicationContext qualifier in the metadata, so the application Context is
  // injected here.
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<UserActionLogManager> userActionLogManagerProvider;

  // Becomes the appsflyerManager parameter of provideNetworkConfig.
  public final Provider<AppSflyerManager> sflyerManagerProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public NetworkModule_ProvideNetworkConfigFactory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<AppSflyerManager> sflyerManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userActionLogManagerProvider = userActionLogManagerProvider;
    this.sflyerManagerProvider = sflyerManagerProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
  }

  @Override
  public HeaderConfig get() {
    // Providers are resolved left to right in parameter order. If any throws, the later providers
    // and the module are not reached.
    return provideNetworkConfig(contextProvider.get(), preferencesManagerProvider.get(), userManagerProvider.get(), userActionLogManagerProvider.get(), sflyerManagerProvider.get(), amplitudeManagerProvider.get());
  }

  public static NetworkModule_ProvideNetworkConfigFactory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<AppSflyerManager> sflyerManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    // The new factory holds the six providers as given and resolves none of them yet.
    return new NetworkModule_ProvideNetworkConfigFactory(contextProvider, preferencesManagerProvider, userManagerProvider, userActionLogManagerProvider, sflyerManagerProvider, amplitudeManagerProvider);
  }

  public static HeaderConfig provideNetworkConfig(Context context,
      PreferencesManager preferencesManager, IUserManager userManager,
      UserActionLogManager userActionLogManager, AppSflyerManager appsflyerManager,
      AmplitudeManager amplitudeManager) {
    // checkNotNullFromProvides turns a null HeaderConfig into a NullPointerException, so callers
    // can rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkConfig(context, preferencesManager, userManager, userActionLogManager, appsflyerManager, amplitudeManager));
  }
}
