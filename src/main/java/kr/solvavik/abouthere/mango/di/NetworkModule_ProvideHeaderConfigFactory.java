/*
 * Builds the HeaderConfig used by the network layer from five collaborators: an application
 * context, a user manager, app config, a preferences manager and an analytics action. get()
 * resolves each provider at call time and passes the instances to NetworkModule's
 * provideHeaderConfig. The qualifier metadata lists ApplicationContext and BaseQualifier, so some
 * of these inputs are qualified bindings in the graph. No scope is recorded, so each get() makes a
 * fresh module call.
 */
package kr.solvavik.abouthere.mango.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.core.remote.network.HeaderConfig;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"})
@DaggerGenerated
public final class NetworkModule_ProvideHeaderConfigFactory implements Factory<HeaderConfig> {
  public final Provider<Context> contextProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public NetworkModule_ProvideHeaderConfigFactory(Provider<Context> contextProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
  }

  @Override
  public HeaderConfig get() {
    // Every provider is queried on each call, so a provider that creates new objects yields new
    // ones for every HeaderConfig built.
    return provideHeaderConfig(contextProvider.get(), userManagerProvider.get(), appConfigProvider.get(), preferencesManagerProvider.get(), analyticsActionProvider.get());
  }

  // The component calls this to wire the providers; it only stores them and calls none of them
  // yet.
  public static NetworkModule_ProvideHeaderConfigFactory create(
      Provider<Context> contextProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    return new NetworkModule_ProvideHeaderConfigFactory(contextProvider, userManagerProvider, appConfigProvider, preferencesManagerProvider, analyticsActionProvider);
  }

  public static HeaderConfig provideHeaderConfig(Context context, IUserManager userManager,
      IAppConfig appConfig, PreferencesManager preferencesManager,
      AnalyticsAction analyticsAction) {
    // NetworkModule is reached through its INSTANCE singleton, and a null return throws here
    // instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHeaderConfig(context, userManager, appConfig, preferencesManager, analyticsAction));
  }
}
