/*
 * Supplies the SpaceReserveViewModel key from KeyModule.provide as a Dagger Factory of String.
 * Both get() and the static provide() go through the null check, and create hands out the one
 * shared instance kept in InstanceHolder, since the factory holds no state.
 */
package kr.solvavik.abouthere.ui.space;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SpaceReserveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpaceReserveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here
    // instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(SpaceReserveViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder means INSTANCE is built only when the holder class is first initialized,
   * which the JVM does once, so no locking is needed.
   */
  public static final class InstanceHolder {
    public static final SpaceReserveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpaceReserveViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SpaceReserveViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
