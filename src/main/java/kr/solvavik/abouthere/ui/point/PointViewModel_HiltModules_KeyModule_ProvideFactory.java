/*
 * Exposes KeyModule.provide() as a Dagger Factory<String> so the component can obtain
 * PointViewModel's key. get() delegates to the static provide(), which passes the module's value
 * through checkNotNullFromProvides and throws if it is null. The factory keeps no state, so
 * create() always returns the single instance held in InstanceHolder.
 */
package kr.solvavik.abouthere.ui.point;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PointViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PointViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PointViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PointViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PointViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
