/*
 * Wraps RentCarWebViewModel_HiltModules.KeyModule.provide as a Dagger Factory so the ViewModel's
 * key string can join the key set. The factory holds no state, so create always hands back the one
 * instance kept in InstanceHolder.
 */
package kr.solvavik.abouthere.ui.rentcar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RentCarWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RentCarWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method yields null instead of passing a
    // null key on.
    return Preconditions.checkNotNullFromProvides(RentCarWebViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final RentCarWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentCarWebViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RentCarWebViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
