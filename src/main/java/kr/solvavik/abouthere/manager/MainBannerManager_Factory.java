/*
 * Provides MainBannerManager objects to Dagger, built from a PreferencesManager that one stored
 * provider supplies. The constructor and create both just keep that provider. get fetches a
 * PreferencesManager on each call and forwards it to newInstance, which constructs a new
 * MainBannerManager every time.
 */
package kr.solvavik.abouthere.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainBannerManager_Factory implements Factory<MainBannerManager> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public MainBannerManager_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public MainBannerManager get() {
    return newInstance(preferencesManagerProvider.get());
  }

  public static MainBannerManager_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new MainBannerManager_Factory(preferencesManagerProvider);
  }

  // Builds a MainBannerManager straight from an existing PreferencesManager, without a provider.
  public static MainBannerManager newInstance(PreferencesManager preferencesManager) {
    return new MainBannerManager(preferencesManager);
  }
}
