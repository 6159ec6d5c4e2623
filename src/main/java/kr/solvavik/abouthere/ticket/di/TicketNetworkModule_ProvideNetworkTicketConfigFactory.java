/*
 * Builds a HeaderConfig from six dependencies: the application context, a preferences manager, the
 * user manager, a user-action log manager, the app config and AppSflyerManager. get() resolves the
 * providers in that order and hands the values to
 * TicketNetworkModule.INSTANCE.provideNetworkTicketConfig, whose result must not be null. The
 * binding carries the ConfigTicket qualifier, which TicketNetworkModule_ProvideTicketClientFactory
 * also lists for the HeaderConfig it takes as the first input of its OkHttpClient.
 */
package kr.solvavik.abouthere.ticket.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AppSflyerManager;
import kr.solvavik.abouthere.analytics.IUserActionLogManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.core.remote.network.HeaderConfig;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * No scope is recorded, so each request yields a new HeaderConfig; the ApplicationContext
 * qualifier means the Context comes from the application, not from an activity.
 */
@ScopeMetadata
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.ConfigTicket",
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class TicketNetworkModule_ProvideNetworkTicketConfigFactory implements Factory<HeaderConfig> {
  // Must supply the application-level Context that the ApplicationContext qualifier selects.
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IUserActionLogManager> userActionLogManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<AppSflyerManager> appSflyerManagerProvider;

  public TicketNetworkModule_ProvideNetworkTicketConfigFactory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IUserActionLogManager> userActionLogManagerProvider,
      Provider<IAppConfig> appConfigProvider,
      Provider<AppSflyerManager> appSflyerManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userActionLogManagerProvider = userActionLogManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.appSflyerManagerProvider = appSflyerManagerProvider;
  }

  @Override
  public HeaderConfig get() {
    // All six providers are resolved on every call, so any unscoped dependency among them is
    // rebuilt each time as well.
    return provideNetworkTicketConfig(contextProvider.get(), preferencesManagerProvider.get(), userManagerProvider.get(), userActionLogManagerProvider.get(), appConfigProvider.get(), appSflyerManagerProvider.get());
  }

  // The six providers have distinct types, so passing them in the wrong order fails to compile.
  public static TicketNetworkModule_ProvideNetworkTicketConfigFactory create(
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IUserActionLogManager> userActionLogManagerProvider,
      Provider<IAppConfig> appConfigProvider,
      Provider<AppSflyerManager> appSflyerManagerProvider) {
    return new TicketNetworkModule_ProvideNetworkTicketConfigFactory(contextProvider, preferencesManagerProvider, userManagerProvider, userActionLogManagerProvider, appConfigProvider, appSflyerManagerProvider);
  }

  public static HeaderConfig provideNetworkTicketConfig(Context context,
      PreferencesManager preferencesManager, IUserManager userManager,
      IUserActionLogManager userActionLogManager, IAppConfig appConfig,
      AppSflyerManager appSflyerManager) {
    // checkNotNullFromProvides turns a null from the module method into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(TicketNetworkModule.INSTANCE.provideNetworkTicketConfig(context, preferencesManager, userManager, userActionLogManager, appConfig, appSflyerManager));
  }
}
