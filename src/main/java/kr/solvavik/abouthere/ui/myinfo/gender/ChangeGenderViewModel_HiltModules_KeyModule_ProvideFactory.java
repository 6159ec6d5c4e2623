/*
 * Dagger factory for the string that KeyModule contributes. It takes no inputs, so create always
 * returns the one shared instance in InstanceHolder, and get simply calls provide. provide
 * delegates to KeyModule.provide, and checkNotNullFromProvides throws if that method returns null.
 */
package kr.solvavik.abouthere.ui.myinfo.gender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChangeGenderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeGenderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangeGenderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder means INSTANCE is built only when create first touches this class, using the
   * JVM's class-initialization guarantee for a single creation.
   */
  public static final class InstanceHolder {
    public static final ChangeGenderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeGenderViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ChangeGenderViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
