/*
 * Exposes the nearby view model's key string as a stateless Factory<String>. get() and provide()
 * both return KeyModule.provide() with a not-null check, so a null name fails at once. create()
 * always returns the one shared instance.
 */
package kr.solvavik.abouthere.foreign.presentation.nearby;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForeignNearbyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForeignNearbyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The check fails right away, pointing at the providing method, if KeyModule.provide() returns
   * null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForeignNearbyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds INSTANCE once, on first use, through class initialization, so no locking is
   * needed.
   */
  public static final class InstanceHolder {
    public static final ForeignNearbyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForeignNearbyViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ForeignNearbyViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
