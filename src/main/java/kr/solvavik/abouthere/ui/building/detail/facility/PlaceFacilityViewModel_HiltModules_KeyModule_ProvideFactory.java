/*
 * Wraps KeyModule.provide in a stateless Dagger Factory that returns the PlaceFacilityViewModel
 * key string and is shared through a single holder instance.
 */
package kr.solvavik.abouthere.ui.building.detail.facility;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceFacilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so both ways of calling yield the same string.
    return provide();
  }

  public static PlaceFacilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always hands out the holder's one instance rather than allocating a new factory.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Rejects a null result from the module method at once, before it can be added to the key set.
    return Preconditions.checkNotNullFromProvides(PlaceFacilityViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Initialized by the JVM on the first access to InstanceHolder, exactly once.
     */
    public static final PlaceFacilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceFacilityViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PlaceFacilityViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
