/*
 * Exposes KeyModule's key string as a Factory<String>. get and the static provide both call
 * KeyModule.provide and pass the result through checkNotNullFromProvides, which fails on a null
 * return. The factory has no state, so create always returns the single instance held by
 * InstanceHolder.
 */
package kr.solvavik.abouthere.ui.nearby;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NearbyOptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NearbyOptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NearbyOptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so INSTANCE is created when create first touches InstanceHolder and is shared by
   * every later caller.
   */
  public static final class InstanceHolder {
    public static final NearbyOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NearbyOptionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static NearbyOptionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
