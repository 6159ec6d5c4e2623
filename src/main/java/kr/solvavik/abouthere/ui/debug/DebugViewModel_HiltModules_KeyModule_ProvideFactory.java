/*
 * Supplies the DebugViewModel key string as a Factory by delegating to KeyModule.provide, with
 * checkNotNullFromProvides rejecting a null result. The factory holds no state, so create always
 * returns the single instance kept in InstanceHolder.
 */
package kr.solvavik.abouthere.ui.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class DebugViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DebugViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DebugViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Under Java class initialisation rules, INSTANCE is built the first time InstanceHolder is
   * accessed, not when the outer class loads.
   */
  public static final class InstanceHolder {
    public static final DebugViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebugViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DebugViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
