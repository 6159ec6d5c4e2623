/*
 * Supplies SpaceWishLocalDataSourceImpl for injection. The factory holds a Provider of
 * SpaceWishDao and, on each get(), resolves it and calls newInstance to run the constructor.
 */
package kr.solvavik.abouthere.common.local.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.SpaceWishDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SpaceWishLocalDataSourceImpl_Factory implements Factory<SpaceWishLocalDataSourceImpl> {
  /**
   * Set once in the constructor and final afterwards, so every get() reads this same provider.
   */
  public final Provider<SpaceWishDao> spaceWishDaoProvider;

  public SpaceWishLocalDataSourceImpl_Factory(Provider<SpaceWishDao> spaceWishDaoProvider) {
    this.spaceWishDaoProvider = spaceWishDaoProvider;
  }

  @Override
  public SpaceWishLocalDataSourceImpl get() {
    return newInstance(spaceWishDaoProvider.get());
  }

  public static SpaceWishLocalDataSourceImpl_Factory create(
      Provider<SpaceWishDao> spaceWishDaoProvider) {
    return new SpaceWishLocalDataSourceImpl_Factory(spaceWishDaoProvider);
  }

  /**
   * Shared construction step, used both by get() and by callers that already hold a SpaceWishDao.
   */
  public static SpaceWishLocalDataSourceImpl newInstance(SpaceWishDao spaceWishDao) {
    return new SpaceWishLocalDataSourceImpl(spaceWishDao);
  }
}
