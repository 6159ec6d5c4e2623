/*
 * Exposes KeyModule's class-name string as a Factory. get and the static provide both return
 * KeyModule.provide() after a non-null check, and create hands out one shared instance.
 */
package kr.solvavik.abouthere.ui.login.signup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SignUpInputInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpInputInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. KeyModule.provide returns
    // a string literal, so here the check always passes.
    return Preconditions.checkNotNullFromProvides(SignUpInputInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, so the shared factory
   * is created lazily without locking.
   */
  public static final class InstanceHolder {
    public static final SignUpInputInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpInputInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
