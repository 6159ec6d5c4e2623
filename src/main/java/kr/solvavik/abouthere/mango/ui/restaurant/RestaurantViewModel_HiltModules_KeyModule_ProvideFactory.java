/*
 * Supplies the restaurant view model's key string as a Factory<String>. get() and the static
 * provide() both return KeyModule.provide() after a non-null check. The factory has no state, so
 * create() always returns the single instance held in InstanceHolder, built when that nested class
 * is first used.
 */
package kr.solvavik.abouthere.mango.ui.restaurant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RestaurantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(RestaurantViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final RestaurantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestaurantViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RestaurantViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
