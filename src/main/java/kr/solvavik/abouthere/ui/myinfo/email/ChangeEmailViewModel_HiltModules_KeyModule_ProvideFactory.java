/*
 * Supplies the ChangeEmailViewModel key string to Dagger through a stateless factory whose single
 * instance is shared.
 */
package kr.solvavik.abouthere.ui.myinfo.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no fields, so one object can safely serve every caller.
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Forwards to the module method and applies Dagger's null check for provides methods, because
    // the key set must not contain null.
    return Preconditions.checkNotNullFromProvides(ChangeEmailViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Initialised the first time InstanceHolder is used, which is the first call to create().
     */
    public static final ChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
