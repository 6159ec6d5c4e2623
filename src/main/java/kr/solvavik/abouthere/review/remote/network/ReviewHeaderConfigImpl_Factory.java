/*
 * Creates ReviewHeaderConfigImpl directly through its constructor from a user manager, app config
 * and preferences manager. There is no module method in between. get() resolves all three
 * providers on each call and passes them to newInstance. The qualifier metadata names
 * BaseQualifier, so one of these dependencies is requested under that qualifier. The empty scope
 * metadata means nothing here keeps a built instance.
 */
package kr.solvavik.abouthere.review.remote.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class ReviewHeaderConfigImpl_Factory implements Factory<ReviewHeaderConfigImpl> {
  /**
   * Fetched again on each get() and never cached here. Each header config gets whatever this
   * binding returns at that moment.
   */
  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public ReviewHeaderConfigImpl_Factory(Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ReviewHeaderConfigImpl get() {
    return newInstance(userManagerProvider.get(), appConfigProvider.get(), preferencesManagerProvider.get());
  }

  public static ReviewHeaderConfigImpl_Factory create(Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ReviewHeaderConfigImpl_Factory(userManagerProvider, appConfigProvider, preferencesManagerProvider);
  }

  /**
   * Argument order must match the ReviewHeaderConfigImpl constructor exactly. get() feeds the
   * three providers in this same order: user manager, app config, preferences.
   */
  public static ReviewHeaderConfigImpl newInstance(IUserManager userManager, IAppConfig appConfig,
      PreferencesManager preferencesManager) {
    return new ReviewHeaderConfigImpl(userManager, appConfig, preferencesManager);
  }
}
