/*
 * Supplies a HeaderConfig by taking six dependencies from their providers and passing them to
 * NetworkModule.INSTANCE.provideNetworkWebConfig. The graph gets an instance through create or the
 * constructor, then calls get whenever a HeaderConfig is needed. get resolves every provider and
 * forwards the results to the static provideNetworkWebConfig, which can also be called directly
 * with objects already in hand. The factory stores no HeaderConfig, so each get call runs the
 * module method again; the Singleton scope in the metadata only records the binding's scope and is
 * not enforced here. A null result from the module fails at once rather than reaching a consumer.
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

/**
 * The qualifier metadata lists the qualifier annotations for this binding and its inputs. If a
 * qualifier changes in NetworkModule, the graph must still be able to supply a provider that
 * carries the matching qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "kr.solvavik.abouthere.base.di.qualifier.WebHeader",
  "dagger.hilt.android.qualifiers.ApplicationContext",
  "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideNetworkWebConfigFactory implements Factory<HeaderConfig> {
  // Every provider field is final and is read only inside get, so constructing the factory fetches
  // no dependency.
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<UserActionLogManager> userActionLogManagerProvider;

  public final Provider<AppSflyerManager> appSflyerManagerProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public NetworkModule_ProvideNetworkWebConfigFactory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<AppSflyerManager> appSflyerManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userActionLogManagerProvider = userActionLogManagerProvider;
    this.appSflyerManagerProvider = appSflyerManagerProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
  }

  @Override
  public HeaderConfig get() {
    // Java evaluates arguments left to right, so the providers are resolved in this order:
    // context, preferences, user manager, action log, AppSflyer, Amplitude. If one provider
    // throws, the providers after it are never called.
    return provideNetworkWebConfig(contextProvider.get(), preferencesManagerProvider.get(), userManagerProvider.get(), userActionLogManagerProvider.get(), appSflyerManagerProvider.get(), amplitudeManagerProvider.get());
  }

  public static NetworkModule_ProvideNetworkWebConfigFactory create(
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<AppSflyerManager> appSflyerManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    return new NetworkModule_ProvideNetworkWebConfigFactory(contextProvider, preferencesManagerProvider, userManagerProvider, userActionLogManagerProvider, appSflyerManagerProvider, amplitudeManagerProvider);
  }

  // This static entry point needs no factory instance. It delegates to the module's single
  // INSTANCE and turns a null return into a NullPointerException, so callers never receive a null
  // HeaderConfig.
  public static HeaderConfig provideNetworkWebConfig(Context context,
      PreferencesManager preferencesManager, IUserManager userManager,
      UserActionLogManager userActionLogManager, AppSflyerManager appSflyerManager,
      AmplitudeManager amplitudeManager) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkWebConfig(context, preferencesManager, userManager, userActionLogManager, appSflyerManager, amplitudeManager));
  }
}
