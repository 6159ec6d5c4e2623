/*
 * Supplies the view model's key string from KeyModule.provide, as a stateless factory. create
 * returns the single shared INSTANCE held in InstanceHolder, and provide checks that the module
 * did not return null.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MotelCategoryHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MotelCategoryHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MotelCategoryHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class on first use, so INSTANCE is created lazily, and only
   * once.
   */
  public static final class InstanceHolder {
    public static final MotelCategoryHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MotelCategoryHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MotelCategoryHomeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
