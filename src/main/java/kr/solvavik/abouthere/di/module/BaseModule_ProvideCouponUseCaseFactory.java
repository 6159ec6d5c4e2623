/*
 * Supplies the coupon use case from a CouponDao. get() resolves the DAO through its provider,
 * calls the module's provideCouponUseCase with it, then null-checks the result.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.domain.ICouponUseCase;
import kr.solvavik.abouthere.common.local.dao.CouponDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class BaseModule_ProvideCouponUseCaseFactory implements Factory<ICouponUseCase> {
  /**
   * A provider is held rather than a DAO instance, so the DAO is fetched again on each get().
   */
  public final Provider<CouponDao> couponDaoProvider;

  public BaseModule_ProvideCouponUseCaseFactory(Provider<CouponDao> couponDaoProvider) {
    this.couponDaoProvider = couponDaoProvider;
  }

  @Override
  public ICouponUseCase get() {
    return provideCouponUseCase(couponDaoProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get() is called.
   */
  public static BaseModule_ProvideCouponUseCaseFactory create(Provider<CouponDao> couponDaoProvider) {
    return new BaseModule_ProvideCouponUseCaseFactory(couponDaoProvider);
  }

  public static ICouponUseCase provideCouponUseCase(CouponDao couponDao) {
    // A null use case is turned into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideCouponUseCase(couponDao));
  }
}
