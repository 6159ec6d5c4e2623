/*
 * Supplies CouponUseCase instances for Dagger. get() fetches a CouponDao from the stored provider
 * and newInstance wraps it in a new use case; nothing is cached between calls.
 */
package kr.solvavik.abouthere.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.CouponDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponUseCase_Factory implements Factory<CouponUseCase> {
  public final Provider<CouponDao> couponDaoProvider;

  public CouponUseCase_Factory(Provider<CouponDao> couponDaoProvider) {
    this.couponDaoProvider = couponDaoProvider;
  }

  @Override
  public CouponUseCase get() {
    return newInstance(couponDaoProvider.get());
  }

  public static CouponUseCase_Factory create(Provider<CouponDao> couponDaoProvider) {
    return new CouponUseCase_Factory(couponDaoProvider);
  }

  /**
   * Lets code that already holds a CouponDao build the use case without going through a provider.
   */
  public static CouponUseCase newInstance(CouponDao couponDao) {
    return new CouponUseCase(couponDao);
  }
}
