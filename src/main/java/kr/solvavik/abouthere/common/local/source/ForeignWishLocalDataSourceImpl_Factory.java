/*
 * Builds ForeignWishLocalDataSourceImpl objects: the stored Provider of ForeignWishDao is resolved
 * on each get() call, and the DAO is handed to newInstance, which calls the constructor.
 */
package kr.solvavik.abouthere.common.local.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.ForeignWishDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ForeignWishLocalDataSourceImpl_Factory implements Factory<ForeignWishLocalDataSourceImpl> {
  public final Provider<ForeignWishDao> foreignWishDaoProvider;

  /**
   * Only stores the provider; nothing is resolved until get() is called.
   */
  public ForeignWishLocalDataSourceImpl_Factory(
      Provider<ForeignWishDao> foreignWishDaoProvider) {
    this.foreignWishDaoProvider = foreignWishDaoProvider;
  }

  @Override
  public ForeignWishLocalDataSourceImpl get() {
    return newInstance(foreignWishDaoProvider.get());
  }

  public static ForeignWishLocalDataSourceImpl_Factory create(
      Provider<ForeignWishDao> foreignWishDaoProvider) {
    return new ForeignWishLocalDataSourceImpl_Factory(foreignWishDaoProvider);
  }

  /**
   * Direct path for callers that already hold a ForeignWishDao; it bypasses the provider entirely.
   */
  public static ForeignWishLocalDataSourceImpl newInstance(ForeignWishDao foreignWishDao) {
    return new ForeignWishLocalDataSourceImpl(foreignWishDao);
  }
}
