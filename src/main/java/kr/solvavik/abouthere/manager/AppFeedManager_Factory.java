/*
 * Supplies AppFeedManager objects whose single dependency, a PreferencesManager, is read from the
 * stored provider each time get() runs and then passed to newInstance.
 */
package kr.solvavik.abouthere.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.PreferencesManager;

@DaggerGenerated
public final class AppFeedManager_Factory implements Factory<AppFeedManager> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public AppFeedManager_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AppFeedManager get() {
    // The provider is resolved here rather than in the constructor, so the PreferencesManager is
    // fetched only when a manager is actually requested.
    return newInstance(preferencesManagerProvider.get());
  }

  public static AppFeedManager_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AppFeedManager_Factory(preferencesManagerProvider);
  }

  public static AppFeedManager newInstance(PreferencesManager preferencesManager) {
    return new AppFeedManager(preferencesManager);
  }
}
