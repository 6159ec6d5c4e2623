/*
 * Creates StartActivityManager objects for Dagger from a single LargeObjectManager provider. The
 * constructor and create both only store that provider. get asks it for a LargeObjectManager on
 * each call and passes it to newInstance, which builds a new StartActivityManager.
 */
package kr.solvavik.abouthere.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.LargeObjectManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartActivityManager_Factory implements Factory<StartActivityManager> {
  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public StartActivityManager_Factory(
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    this.largeObjectManagerProvider = largeObjectManagerProvider;
  }

  @Override
  public StartActivityManager get() {
    return newInstance(largeObjectManagerProvider.get());
  }

  public static StartActivityManager_Factory create(
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    return new StartActivityManager_Factory(largeObjectManagerProvider);
  }

  // Skips the provider for callers that already hold a LargeObjectManager instance.
  public static StartActivityManager newInstance(LargeObjectManager largeObjectManager) {
    return new StartActivityManager(largeObjectManager);
  }
}
