/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. get() and the static provide() both
 * return the LikeTabViewModel key after a null check on the module's result. create() always hands
 * back the single INSTANCE held in InstanceHolder, because the factory has no state and one object
 * serves every caller.
 */
package kr.solvavik.abouthere.zzim.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class LikeTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LikeTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, since a @Provides method
    // without a nullable marker may not yield null.
    return Preconditions.checkNotNullFromProvides(LikeTabViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes a nested class only on its first use, so INSTANCE is created on the first
   * create() call and safely published to all threads.
   */
  public static final class InstanceHolder {
    public static final LikeTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LikeTabViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LikeTabViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
