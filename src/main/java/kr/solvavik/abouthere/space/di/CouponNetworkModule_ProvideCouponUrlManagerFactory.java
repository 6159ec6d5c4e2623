/*
 * Supplies the coupon UrlManager by calling CouponNetworkModule.INSTANCE.provideCouponUrlManager,
 * which takes no inputs, and rejects a null result.
 */
package kr.solvavik.abouthere.space.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kr.solvavik.abouthere.core.remote.network.UrlManager;

/**
 * The Singleton scope is metadata only; get() itself calls the module every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.space.di.qualifier.CouponSpace")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CouponNetworkModule_ProvideCouponUrlManagerFactory implements Factory<UrlManager> {
  @Override
  public UrlManager get() {
    return provideCouponUrlManager();
  }

  // The factory holds no state, so one shared instance serves every caller.
  public static CouponNetworkModule_ProvideCouponUrlManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlManager provideCouponUrlManager() {
    return Preconditions.checkNotNullFromProvides(CouponNetworkModule.INSTANCE.provideCouponUrlManager());
  }

  // The holder class defers creating that instance until create() first touches it; the JVM runs
  // class initialization once.
  public static final class InstanceHolder {
    public static final CouponNetworkModule_ProvideCouponUrlManagerFactory INSTANCE = new CouponNetworkModule_ProvideCouponUrlManagerFactory();
  }
}
