/*
 * Builds PermissionViewModel instances for Dagger from a PreferencesManager provider. Each get()
 * asks the provider for a manager and passes it to the constructor, so every call makes a new view
 * model. Whether they share one manager depends on how the provider is scoped.
 */
package kr.solvavik.abouthere.ui.setting.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.PreferencesManager;

@DaggerGenerated
public final class PermissionViewModel_Factory implements Factory<PermissionViewModel> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public PermissionViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public PermissionViewModel get() {
    return newInstance(preferencesManagerProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get().
   */
  public static PermissionViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new PermissionViewModel_Factory(preferencesManagerProvider);
  }

  /**
   * Static so code that already has a manager can build the view model without a provider.
   */
  public static PermissionViewModel newInstance(PreferencesManager preferencesManager) {
    return new PermissionViewModel(preferencesManager);
  }
}
