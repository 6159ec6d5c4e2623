/*
 * Dagger Factory<String> that yields the ExpiredPasswordViewModel key string from
 * ExpiredPasswordViewModel_HiltModules.KeyModule, tagged with Hilt's key-set qualifier. The
 * instance method get() and the static provide() share one path through the module method and a
 * null check. No fields are kept, so create() always returns the one instance held in
 * InstanceHolder.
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
public final class ExpiredPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExpiredPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Fails fast if the module method yields null, instead of adding null to the key set.
    return Preconditions.checkNotNullFromProvides(ExpiredPasswordViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ExpiredPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpiredPasswordViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ExpiredPasswordViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
