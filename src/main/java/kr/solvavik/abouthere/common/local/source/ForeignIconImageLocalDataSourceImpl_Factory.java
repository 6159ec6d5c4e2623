/*
 * Turns a Provider of ForeignIconImageDao into ForeignIconImageLocalDataSourceImpl objects. The
 * provider is read each time get() runs, and the DAO it returns goes through newInstance into the
 * data source's constructor.
 */
package kr.solvavik.abouthere.common.local.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.ForeignIconImageDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ForeignIconImageLocalDataSourceImpl_Factory implements Factory<ForeignIconImageLocalDataSourceImpl> {
  /**
   * Final and set once by the constructor, so all get() calls read the same provider.
   */
  public final Provider<ForeignIconImageDao> foreignIconImageDaoProvider;

  public ForeignIconImageLocalDataSourceImpl_Factory(
      Provider<ForeignIconImageDao> foreignIconImageDaoProvider) {
    this.foreignIconImageDaoProvider = foreignIconImageDaoProvider;
  }

  @Override
  public ForeignIconImageLocalDataSourceImpl get() {
    return newInstance(foreignIconImageDaoProvider.get());
  }

  public static ForeignIconImageLocalDataSourceImpl_Factory create(
      Provider<ForeignIconImageDao> foreignIconImageDaoProvider) {
    return new ForeignIconImageLocalDataSourceImpl_Factory(foreignIconImageDaoProvider);
  }

  public static ForeignIconImageLocalDataSourceImpl newInstance(
      ForeignIconImageDao foreignIconImageDao) {
    // The DAO is passed to the constructor as given.
    return new ForeignIconImageLocalDataSourceImpl(foreignIconImageDao);
  }
}
