/*
 * Wraps KeyModule.provide as a Dagger Factory of the view model key string. get and the static
 * provide both return the module's value after rejecting a null result. create always hands back
 * one shared instance from InstanceHolder, because the factory keeps no state.
 */
package kr.solvavik.abouthere.mango.ui.restaurant.list;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RestaurantListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(RestaurantListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final RestaurantListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestaurantListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RestaurantListViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
