/*
 * Supplies the key-set string from KeyModule.provide as a stateless factory. Every create() call
 * returns the one shared instance held in InstanceHolder.
 */
package kr.solvavik.abouthere.review.presentation.ui.my;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReviewMyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReviewMyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module returns null. KeyModule.provide returns a fixed string literal, so this
    // check always passes.
    return Preconditions.checkNotNullFromProvides(ReviewMyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when this holder class is first used, which puts off creating the factory
   * until it is needed.
   */
  public static final class InstanceHolder {
    public static final ReviewMyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewMyViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ReviewMyViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
