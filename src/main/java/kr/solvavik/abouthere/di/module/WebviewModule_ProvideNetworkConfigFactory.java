/*
 * Builds a NetworkConfig from a Context, preferences, user manager, action log manager,
 * AppSflyerManager and AmplitudeManager. All of these are passed to
 * WebviewModule.INSTANCE.provideNetworkConfig. The factory holds only providers, and each get()
 * resolves all six, asks the module and refuses a null result. Nothing is cached, so each call can
 * yield a separate NetworkConfig unless the module itself reuses one.
 */
package kr.solvavik.abouthere.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.analytics.AppSflyerManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager;
import kr.solvavik.abouthere.network.NetworkConfig;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Factory for NetworkConfig with six dependencies, all taken from providers on each get().
 */
@DaggerGenerated
public final class WebviewModule_ProvideNetworkConfigFactory implements Factory<NetworkConfig> {
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<UserActionLogManager> userActionLogManagerProvider;

  public final Provider<AppSflyerManager> appsFlyerManagerProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  /**
   * Only stores the six providers; none is invoked until get().
   */
  public WebviewModule_ProvideNetworkConfigFactory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<AppSflyerManager> appsFlyerManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userActionLogManagerProvider = userActionLogManagerProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
  }

  /**
   * Providers are read left to right in the argument list. If one throws, the later ones are not
   * asked and the module method is never reached.
   */
  @Override
  public NetworkConfig get() {
    // The argument order must match the module signature: context, preferences, user, action log,
    // AppsFlyer, Amplitude.
    return provideNetworkConfig(contextProvider.get(), preferencesManagerProvider.get(), userManagerProvider.get(), userActionLogManagerProvider.get(), appsFlyerManagerProvider.get(), amplitudeManagerProvider.get());
  }

  /**
   * Static form of the constructor, taking the same six providers in the same order.
   */
  public static WebviewModule_ProvideNetworkConfigFactory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<AppSflyerManager> appsFlyerManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    return new WebviewModule_ProvideNetworkConfigFactory(contextProvider, preferencesManagerProvider, userManagerProvider, userActionLogManagerProvider, appsFlyerManagerProvider, amplitudeManagerProvider);
  }

  /**
   * Usable without a factory instance when all six values are already at hand. It forwards them
   * unchanged to WebviewModule.INSTANCE.
   */
  public static NetworkConfig provideNetworkConfig(Context context,
      PreferencesManager preferencesManager, IUserManager userManager,
      UserActionLogManager userActionLogManager, AppSflyerManager appsFlyerManager,
      AmplitudeManager amplitudeManager) {
    // A null NetworkConfig from the module becomes a NullPointerException here rather than
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(WebviewModule.INSTANCE.provideNetworkConfig(context, preferencesManager, userManager, userActionLogManager, appsFlyerManager, amplitudeManager));
  }
}
