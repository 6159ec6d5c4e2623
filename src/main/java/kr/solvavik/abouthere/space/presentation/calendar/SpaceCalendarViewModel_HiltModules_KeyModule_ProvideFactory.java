/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. The factory holds no state, so
 * create() returns one shared instance from the nested holder class. The JVM initializes that
 * holder on first access.
 */
package kr.solvavik.abouthere.space.presentation.calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SpaceCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpaceCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, instead of letting a null
    // key into the set.
    return Preconditions.checkNotNullFromProvides(SpaceCalendarViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SpaceCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpaceCalendarViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SpaceCalendarViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
