/*
 * Supplies the CouponWebViewModel key string through one shared, stateless factory. create returns
 * the single instance held in InstanceHolder, which the JVM builds on first use of that class. get
 * and provide both return the KeyModule string after checkNotNullFromProvides, which throws if it
 * is null.
 */
package kr.solvavik.abouthere.ui.coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CouponWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CouponWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CouponWebViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CouponWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponWebViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CouponWebViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
