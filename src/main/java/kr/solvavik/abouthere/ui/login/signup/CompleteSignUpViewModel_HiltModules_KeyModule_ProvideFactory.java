/*
 * Dagger factory for the class-name string that KeyModule adds to the key set; it holds no state,
 * so one shared instance serves every caller.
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
public final class CompleteSignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompleteSignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class creates the single instance when first touched, relying on class
    // initialization for one-time setup.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returned null, since a provides method may not yield null here.
    return Preconditions.checkNotNullFromProvides(CompleteSignUpViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CompleteSignUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteSignUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
