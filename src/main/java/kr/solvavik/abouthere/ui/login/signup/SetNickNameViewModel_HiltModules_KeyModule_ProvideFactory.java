/*
 * Stateless Dagger factory that supplies KeyModule's key string for SetNickNameViewModel. One
 * shared instance, held by InstanceHolder, answers every create() call.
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
public final class SetNickNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetNickNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Null check on the module's return value: a provides method that is not marked nullable must
    // not yield null, so a null here throws.
    return Preconditions.checkNotNullFromProvides(SetNickNameViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The singleton is created when this nested class is initialized, which first happens on a call
   * to create().
   */
  public static final class InstanceHolder {
    public static final SetNickNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetNickNameViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SetNickNameViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
