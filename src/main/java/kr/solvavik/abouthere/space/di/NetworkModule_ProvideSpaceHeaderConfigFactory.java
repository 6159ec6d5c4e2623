/*
 * Creates the HeaderConfig for Space requests from six inputs: an application Context, an
 * IUserManager, an IAppConfig, a PreferencesManager, an AnalyticsAction and an AmplitudeManager.
 * All six are passed to NetworkModule.INSTANCE.provideSpaceHeaderConfig. Each get() resolves every
 * provider before that call, so a failure in any one stops construction. The HeaderConfig it
 * yields is the type the Space OkHttpClient factory takes.
 */
package kr.solvavik.abouthere.space.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.core.remote.network.HeaderConfig;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The ApplicationContext qualifier marks the Context as the application-wide one rather than an
 * Activity's. The Space and BaseQualifier entries tag this binding and its inputs so that they
 * resolve apart from the coupon bindings of the same types.
 */
@ScopeMetadata
@QualifierMetadata({
    "kr.solvavik.abouthere.space.di.qualifier.Space",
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
public final class NetworkModule_ProvideSpaceHeaderConfigFactory implements Factory<HeaderConfig> {
  // The ApplicationContext qualifier recorded in the metadata selects which Context binding fills
  // this supplier.
  public final Provider<Context> contextProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> configProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<AnalyticsAction> actionProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public NetworkModule_ProvideSpaceHeaderConfigFactory(Provider<Context> contextProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> configProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AnalyticsAction> actionProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.configProvider = configProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.actionProvider = actionProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
  }

  @Override
  public HeaderConfig get() {
    // Providers are called in constructor order, from context through amplitude manager. Because
    // the binding is unscoped, each call repeats all six lookups.
    return provideSpaceHeaderConfig(contextProvider.get(), userManagerProvider.get(), configProvider.get(), preferencesManagerProvider.get(), actionProvider.get(), amplitudeManagerProvider.get());
  }

  public static NetworkModule_ProvideSpaceHeaderConfigFactory create(
      Provider<Context> contextProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> configProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AnalyticsAction> actionProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    // The argument order must match both the constructor and provideSpaceHeaderConfig. Since all
    // six types differ, a mix-up fails to compile rather than silently swapping values.
    return new NetworkModule_ProvideSpaceHeaderConfigFactory(contextProvider, userManagerProvider, configProvider, preferencesManagerProvider, actionProvider, amplitudeManagerProvider);
  }

  public static HeaderConfig provideSpaceHeaderConfig(Context context, IUserManager userManager,
      IAppConfig config, PreferencesManager preferencesManager, AnalyticsAction action,
      AmplitudeManager amplitudeManager) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSpaceHeaderConfig(context, userManager, config, preferencesManager, action, amplitudeManager));
  }
}
