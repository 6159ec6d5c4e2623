/*
 * Wraps KeyModule.provide() as a Dagger Factory of String. The factory has no fields, so create()
 * returns one shared instance, and get() re-reads the constant class name each time it is called.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.attractions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AttractionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AttractionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Fails at once if the provides method returned null, because a non-nullable provides result
    // must not reach the key set.
    return Preconditions.checkNotNullFromProvides(AttractionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: INSTANCE is built only when create() first touches this class, and JVM class
   * initialization guarantees that happens once.
   */
  public static final class InstanceHolder {
    public static final AttractionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttractionsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AttractionsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
