/*
 * Supplies the key string from BuildingCalendarViewModel_HiltModules.KeyModule through one shared
 * factory object. get delegates to provide, which calls the module method and fails on a null
 * result through Preconditions.checkNotNullFromProvides. create always returns the instance held
 * in InstanceHolder.
 */
package kr.solvavik.abouthere.ui.calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BuildingCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuildingCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BuildingCalendarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A holder class, so INSTANCE is created only when create first touches it, using the JVM's lazy
   * class initialization.
   */
  public static final class InstanceHolder {
    public static final BuildingCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuildingCalendarViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BuildingCalendarViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
