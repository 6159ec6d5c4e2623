/*
 * Supplies CouponLocalDataSourceImpl instances: create() wraps a Provider of CouponDao, and get()
 * pulls one DAO from it and passes it through newInstance to the constructor.
 */
package kr.solvavik.abouthere.common.local.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.CouponDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CouponLocalDataSourceImpl_Factory implements Factory<CouponLocalDataSourceImpl> {
  public final Provider<CouponDao> couponDaoProvider;

  public CouponLocalDataSourceImpl_Factory(Provider<CouponDao> couponDaoProvider) {
    this.couponDaoProvider = couponDaoProvider;
  }

  /**
   * get() itself does not apply the Singleton scope recorded on the class, so each call builds a
   * new data source.
   */
  @Override
  public CouponLocalDataSourceImpl get() {
    return newInstance(couponDaoProvider.get());
  }

  public static CouponLocalDataSourceImpl_Factory create(Provider<CouponDao> couponDaoProvider) {
    return new CouponLocalDataSourceImpl_Factory(couponDaoProvider);
  }

  /**
   * Can be called directly when a CouponDao is already at hand, skipping the provider.
   */
  public static CouponLocalDataSourceImpl newInstance(CouponDao couponDao) {
    return new CouponLocalDataSourceImpl(couponDao);
  }
}
