/*
 * Supplies the key string from KeyModule as a stateless singleton factory. Both get() and the
 * static provide() call KeyModule.provide() and pass the result through a non-null check that
 * throws if the method returned null.
 */
package kr.solvavik.abouthere.foreign.presentation.map.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForeignPlaceDetailMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance instead of allocating a new one, since the factory holds no state.
   */
  public static ForeignPlaceDetailMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForeignPlaceDetailMapViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized only when first accessed. The JVM's class-initialization rules
   * create INSTANCE once, without explicit locking.
   */
  public static final class InstanceHolder {
    public static final ForeignPlaceDetailMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForeignPlaceDetailMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
