/*
 * Provides the view model key string from BuildingViewModel_HiltModules.KeyModule as a
 * Factory<String>. create returns one shared stateless instance, and get and provide both return
 * the key module's string.
 */
package kr.solvavik.abouthere.ui.building.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BuildingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuildingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null key fails here rather than entering the key set.
    return Preconditions.checkNotNullFromProvides(BuildingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is loaded on first use of getInstance, so the single INSTANCE is
   * created lazily and once, without locking.
   */
  public static final class InstanceHolder {
    public static final BuildingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuildingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BuildingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
