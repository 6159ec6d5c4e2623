/*
 * Exposes the search ViewModel's key string as a Factory<String>. get and provide both delegate to
 * KeyModule.provide, and checkNotNullFromProvides fails if that returns null. create always
 * returns the one stateless instance held by InstanceHolder.
 */
package kr.solvavik.abouthere.ui.nearby.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NearbyLocationSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NearbyLocationSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NearbyLocationSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers creating INSTANCE until create first loads this class. Every caller
   * then shares that one factory.
   */
  public static final class InstanceHolder {
    public static final NearbyLocationSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NearbyLocationSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    public static NearbyLocationSearchViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
