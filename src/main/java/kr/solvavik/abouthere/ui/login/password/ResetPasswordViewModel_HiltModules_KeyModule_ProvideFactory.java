/*
 * Dagger Factory<String> for the ResetPasswordViewModel key string taken from
 * ResetPasswordViewModel_HiltModules.KeyModule, tagged with Hilt's key-set qualifier. get()
 * delegates to the static provide(), which calls the module method and checks the result for null.
 * With no state, create() hands out the single InstanceHolder instance.
 */
package kr.solvavik.abouthere.ui.login.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings("unchecked")
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null from the module method raises an error here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(ResetPasswordViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
