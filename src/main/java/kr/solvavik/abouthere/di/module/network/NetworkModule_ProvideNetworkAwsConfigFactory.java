/*
 * Builds the NetworkConfig bound under the ConfigAws qualifier from six inputs: an application
 * Context, the PreferencesManager, the IUserManager and three analytics managers. get() pulls all
 * of them from providers and forwards them unchanged to
 * NetworkModule.INSTANCE.provideNetworkAwsConfig. ConfigAws also appears in the metadata of the
 * Aws client factory, whose provideAwsClient takes a NetworkConfig. The empty scope metadata marks
 * the binding unscoped, so this class caches nothing and each request repeats the whole lookup.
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
    "kr.solvavik.abouthere.di.qualifier.ConfigAws",
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@ScopeMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNetworkAwsConfigFactory implements Factory<NetworkConfig> {
  // Listed with the ApplicationContext qualifier in the metadata, so Hilt supplies the
  // application-wide Context here.
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<UserActionLogManager> userActionLogManagerProvider;

  // Passed to the module as its appsflyerManager argument.
  public final Provider<AppSflyerManager> sflyerManagerProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public NetworkModule_ProvideNetworkAwsConfigFactory(Provider<Context> contextProvider,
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
    // Arguments are evaluated left to right, so the six providers are resolved in field order on
    // every call. An exception from one skips the remaining providers and the module call.
    return provideNetworkAwsConfig(contextProvider.get(), preferencesManagerProvider.get(), userManagerProvider.get(), userActionLogManagerProvider.get(), sflyerManagerProvider.get(), amplitudeManagerProvider.get());
  }

  public static NetworkModule_ProvideNetworkAwsConfigFactory create(
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<AppSflyerManager> sflyerManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    // Only stores the providers. Nothing is resolved until get() runs.
    return new NetworkModule_ProvideNetworkAwsConfigFactory(contextProvider, preferencesManagerProvider, userManagerProvider, userActionLogManagerProvider, sflyerManagerProvider, amplitudeManagerProvider);
  }

  public static NetworkConfig provideNetworkAwsConfig(Context context,
      PreferencesManager preferencesManager, IUserManager userManager,
      UserActionLogManager userActionLogManager, AppSflyerManager appsflyerManager,
      AmplitudeManager amplitudeManager) {
    // Throws NullPointerException if the module yields null, so injected NetworkConfig values are
    // never null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkAwsConfig(context, preferencesManager, userManager, userActionLogManager, appsflyerManager, amplitudeManager));
  }
}
