/*
 * Stateless Dagger factory for KeyModule's class-name key. get and the static provide both return
 * the same string, checked for null, and one shared instance is handed out through InstanceHolder.
 */
package kr.solvavik.abouthere.black.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BlackHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BlackHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null; with a constant string the
    // check always passes.
    return Preconditions.checkNotNullFromProvides(BlackHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, so create returns one shared
   * object.
   */
  public static final class InstanceHolder {
    public static final BlackHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlackHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BlackHomeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
