/*
 * Exposes KeyModule.provide as a Dagger Factory of the LockScreenViewModel key string. create
 * always hands back one shared, stateless instance from InstanceHolder. get delegates to provide,
 * which checks the module's result is not null and throws if it is.
 */
package kr.solvavik.abouthere.ui.setting.lock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LockScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LockScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LockScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so the shared instance is built on first use of InstanceHolder.
   */
  public static final class InstanceHolder {
    public static final LockScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LockScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LockScreenViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
