/*
 * Assembles MyPageHeaderConfigImpl for Dagger from five providers: an Android Context, an
 * AmplitudeManager, a PreferencesManager, the user manager and the app configuration. The static
 * create wraps the providers in a factory that the graph keeps. On each call, get() resolves all
 * five and passes them to newInstance, which calls the constructor. Nothing is cached, so repeated
 * get() calls return distinct objects unless the graph scopes the binding.
 */
package kr.solvavik.abouthere.mypage.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The empty scope marker leaves the binding unscoped, and the qualifier entry records that a
 * constructor dependency is requested under BaseQualifier.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class MyPageHeaderConfigImpl_Factory implements Factory<MyPageHeaderConfigImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public MyPageHeaderConfigImpl_Factory(Provider<Context> contextProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public MyPageHeaderConfigImpl get() {
    // newInstance expects context, analytics, preferences, user manager and app config in that
    // order, matching the constructor, so the providers are read in the same order.
    return newInstance(contextProvider.get(), amplitudeManagerProvider.get(), preferencesManagerProvider.get(), userManagerProvider.get(), appConfigProvider.get());
  }

  public static MyPageHeaderConfigImpl_Factory create(Provider<Context> contextProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider) {
    return new MyPageHeaderConfigImpl_Factory(contextProvider, amplitudeManagerProvider, preferencesManagerProvider, userManagerProvider, appConfigProvider);
  }

  public static MyPageHeaderConfigImpl newInstance(Context context,
      AmplitudeManager amplitudeManager, PreferencesManager preferencesManager,
      IUserManager userManager, IAppConfig appConfig) {
    return new MyPageHeaderConfigImpl(context, amplitudeManager, preferencesManager, userManager, appConfig);
  }
}
