/*
 * Supplies the PermissionViewModel key string from KeyModule.provide. The factory holds no state,
 * so every create() call returns the one shared instance kept in InstanceHolder.
 */
package kr.solvavik.abouthere.ui.setting.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null; here it returns a
    // constant, so the check always passes.
    return Preconditions.checkNotNullFromProvides(PermissionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A nested holder means INSTANCE is built when InstanceHolder is first touched, through the
   * JVM's lazy class initialisation, with no locking of its own.
   */
  public static final class InstanceHolder {
    public static final PermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PermissionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PermissionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
