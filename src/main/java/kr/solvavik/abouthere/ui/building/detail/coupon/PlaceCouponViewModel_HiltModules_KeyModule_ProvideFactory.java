/*
 * Exposes KeyModule.provide as a stateless Dagger Factory for the PlaceCouponViewModel key string,
 * backed by one shared instance.
 */
package kr.solvavik.abouthere.ui.building.detail.coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceCouponViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Forwards to the static provide, so the instance path and the static path always agree.
    return provide();
  }

  public static PlaceCouponViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No per-call allocation: every create returns the holder's single instance.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, so no null string ever enters the key set.
    return Preconditions.checkNotNullFromProvides(PlaceCouponViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which the JVM does once and only when the
     * class is first accessed.
     */
    public static final PlaceCouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceCouponViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PlaceCouponViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
