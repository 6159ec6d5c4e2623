/*
 * Supplies the fixed SelectAuthViewModel name from SelectAuthViewModel_HiltModules.KeyModule as a
 * Factory binding, so the name can join Hilt's set of view-model keys. The factory keeps no state,
 * so one shared instance serves every request.
 */
package kr.solvavik.abouthere.ui.login.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the holder's single instance instead of allocating a new factory.
   */
  public static SelectAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Fails if the module method returns null, so a null key never reaches the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectAuthViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SelectAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectAuthViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SelectAuthViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
