/*
 * Supplies the map view model's key string as a Factory<String>. get() and the static provide()
 * both return KeyModule.provide() after a non-null check. The factory holds no state, so create()
 * hands back one shared instance, built in InstanceHolder when that nested class is first used.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RestaurantMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if KeyModule.provide() ever returns null instead of passing the null into the key
    // set.
    return Preconditions.checkNotNullFromProvides(RestaurantMapViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final RestaurantMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestaurantMapViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RestaurantMapViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
