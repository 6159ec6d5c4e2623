/*
 * Supplies the fully qualified class-name string returned by
 * PlaceDetailViewModel_HiltModules.KeyModule.provide as a Dagger Factory, so that Hilt's key set
 * of view models can contain it.
 */
package kr.solvavik.abouthere.ui.building.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so callers holding the factory object and static callers
    // get the same string.
    return provide();
  }

  public static PlaceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create hands out one shared instance instead of allocating a
    // new one per caller.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides fails fast if the module method returns null, instead of letting a
    // null key reach the key set.
    return Preconditions.checkNotNullFromProvides(PlaceDetailViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized by the JVM only on first access, so INSTANCE is built lazily
  // and only once.
  public static final class InstanceHolder {
    public static final PlaceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PlaceDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
