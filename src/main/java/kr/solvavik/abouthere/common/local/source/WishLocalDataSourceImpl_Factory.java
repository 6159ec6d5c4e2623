/*
 * Builds WishLocalDataSourceImpl objects: a stored Provider of WishDao is resolved inside get(),
 * and the DAO goes through newInstance into the constructor.
 */
package kr.solvavik.abouthere.common.local.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.WishDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WishLocalDataSourceImpl_Factory implements Factory<WishLocalDataSourceImpl> {
  public final Provider<WishDao> wishDaoProvider;

  public WishLocalDataSourceImpl_Factory(Provider<WishDao> wishDaoProvider) {
    this.wishDaoProvider = wishDaoProvider;
  }

  /**
   * No instance is kept between calls; each invocation constructs a new data source even though
   * the class records Singleton scope.
   */
  @Override
  public WishLocalDataSourceImpl get() {
    return newInstance(wishDaoProvider.get());
  }

  /**
   * Equivalent to the constructor; it only stores the provider.
   */
  public static WishLocalDataSourceImpl_Factory create(Provider<WishDao> wishDaoProvider) {
    return new WishLocalDataSourceImpl_Factory(wishDaoProvider);
  }

  public static WishLocalDataSourceImpl newInstance(WishDao wishDao) {
    return new WishLocalDataSourceImpl(wishDao);
  }
}
