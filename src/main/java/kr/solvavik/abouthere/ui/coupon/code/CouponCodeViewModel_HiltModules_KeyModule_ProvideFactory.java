/*
 * Dagger factory for KeyModule's key string. A single shared instance is handed out through a
 * nested holder, and each get() returns the checked result of KeyModule.provide().
 */
package kr.solvavik.abouthere.ui.coupon.code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CouponCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CouponCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(CouponCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created when this holder class is first initialised, which happens on the
   * first create() call.
   */
  public static final class InstanceHolder {
    public static final CouponCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CouponCodeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
