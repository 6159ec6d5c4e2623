/*
 * Adapts PersonViewModel_HiltModules.KeyModule.provide() to a Dagger Factory of String. With no
 * state to hold, create() hands out a single instance kept in InstanceHolder, which the JVM
 * initializes on first use. provide() throws if the module method returns null.
 */
package kr.solvavik.abouthere.space.presentation.person;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PersonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PersonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PersonViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
