/*
 * Supplies the rental checkout view model's key string by delegating to KeyModule.provide. With no
 * fields of its own, the factory is a single shared instance handed out by InstanceHolder on every
 * create().
 */
package kr.solvavik.abouthere.ui.space;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SpaceRentalCheckOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpaceRentalCheckOutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result. KeyModule.provide returns a string
    // literal, so the check never fails.
    return Preconditions.checkNotNullFromProvides(SpaceRentalCheckOutViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class idiom: the JVM initialises INSTANCE only when InstanceHolder is first used, and
   * runs that initialisation once.
   */
  public static final class InstanceHolder {
    public static final SpaceRentalCheckOutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpaceRentalCheckOutViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SpaceRentalCheckOutViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
