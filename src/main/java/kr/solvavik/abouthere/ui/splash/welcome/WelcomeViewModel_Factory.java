/*
 * Builds WelcomeViewModel instances for Dagger, passing each one the PreferencesManager taken from
 * the stored provider.
 */
package kr.solvavik.abouthere.ui.splash.welcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public WelcomeViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // The provider is queried on every call, so each get returns a new view model; whether the
    // manager itself is shared depends on how that provider is scoped.
    return newInstance(preferencesManagerProvider.get());
  }

  public static WelcomeViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new WelcomeViewModel_Factory(preferencesManagerProvider);
  }

  /**
   * Static path for callers that already hold a PreferencesManager.
   */
  public static WelcomeViewModel newInstance(PreferencesManager preferencesManager) {
    return new WelcomeViewModel(preferencesManager);
  }
}
