/*
 * Factory for the map ViewModel's key string. get and provide both return it after a null check,
 * and create hands out one shared instance, since the factory keeps no state.
 */
package kr.solvavik.abouthere.mango.ui.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EatDealMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EatDealMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always the same instance from the holder.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws on a null result from KeyModule.provide; the fixed key passes through unchanged.
    return Preconditions.checkNotNullFromProvides(EatDealMapViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on first use only, which defers building INSTANCE to the first create call.
   */
  public static final class InstanceHolder {
    public static final EatDealMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EatDealMapViewModel_HiltModules_KeyModule_ProvideFactory();

    public static EatDealMapViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
