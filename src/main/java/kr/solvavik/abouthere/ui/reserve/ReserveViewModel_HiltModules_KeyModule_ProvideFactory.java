/*
 * Exposes ReserveViewModel_HiltModules.KeyModule.provide as a stateless Dagger Factory for the
 * ViewModel key string. create always returns the single instance held in InstanceHolder.
 */
package kr.solvavik.abouthere.ui.reserve;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ReserveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReserveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws rather than passing a null key on, since a @Provides method may not return null.
    return Preconditions.checkNotNullFromProvides(ReserveViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ReserveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReserveViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ReserveViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
