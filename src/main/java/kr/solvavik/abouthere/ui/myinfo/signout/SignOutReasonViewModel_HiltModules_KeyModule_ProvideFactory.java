/*
 * Supplies the key string from KeyModule.provide() through one shared, stateless factory instance.
 */
package kr.solvavik.abouthere.ui.myinfo.signout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SignOutReasonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignOutReasonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on first use, so the single instance is created lazily and without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(SignOutReasonViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SignOutReasonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignOutReasonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
