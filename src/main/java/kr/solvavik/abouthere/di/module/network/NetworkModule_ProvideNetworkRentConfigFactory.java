/*
 * Builds the NetworkConfig bound under the ConfigRent qualifier. It uses the same six inputs as
 * the other config factories: an application Context, PreferencesManager, IUserManager,
 * UserActionLogManager, AppSflyerManager and AmplitudeManager. get() resolves each from its
 * provider and passes them to NetworkModule.INSTANCE.provideNetworkRentConfig. The qualifier is
 * what separates this NetworkConfig from the ConfigAws one of the same type. Scope metadata is
 * empty, so each request produces a fresh module call.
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
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager;
import kr.solvavik.abouthere.network.NetworkConfig;
import kr.solvavik.lib.preference.PreferencesManager;

@QualifierMetadata({
    "kr.solvavik.abouthere.di.qualifier.ConfigRent",
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@ScopeMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNetworkRentConfigFactory implements Factory<NetworkConfig> {
  // The metadata pairs this input with the ApplicationContext qualifier, so it is the application
  // Context.
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<UserActionLogManager> userActionLogManagerProvider;

  // Forwarded as the appsflyerManager argument of provideNetworkRentConfig.
  public final Provider<AppSflyerManager> sflyerManagerProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public NetworkModule_ProvideNetworkRentConfigFactory(Provider<Context> contextProvider,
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
  public NetworkConfig get() {
    // All six providers are read on every call, in argument order from left to right. A failure in
    // any of them stops before the module is invoked.
    return provideNetworkRentConfig(contextProvider.get(), preferencesManagerProvider.get(), userManagerProvider.get(), userActionLogManagerProvider.get(), sflyerManagerProvider.get(), amplitudeManagerProvider.get());
  }

  public static NetworkModule_ProvideNetworkRentConfigFactory create(
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<AppSflyerManager> sflyerManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    // Wraps the given providers without calling them. Resolution waits for get().
    return new NetworkModule_ProvideNetworkRentConfigFactory(contextProvider, preferencesManagerProvider, userManagerProvider, userActionLogManagerProvider, sflyerManagerProvider, amplitudeManagerProvider);
  }

  public static NetworkConfig provideNetworkRentConfig(Context context,
      PreferencesManager preferencesManager, IUserManager userManager,
      UserActionLogManager userActionLogManager, AppSflyerManager appsflyerManager,
      AmplitudeManager amplitudeManager) {
    // Throws NullPointerException when the module returns null instead of letting a null
    // NetworkConfig be injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkRentConfig(context, preferencesManager, userManager, userActionLogManager, appsflyerManager, amplitudeManager));
  }
}
