/*
 * Provides a RecentAreaDao: get() takes the current ProductDB from productDbProvider and hands it,
 * with the module, to the static provideRecentAreaDao, which calls the module method and checks
 * its result. create() and the constructor only store the two references, and no database work
 * happens until get().
 */
package kr.solvavik.abouthere.common.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.RecentAreaDao;
import kr.solvavik.abouthere.common.local.db.ProductDB;

/**
 * No scope is recorded, so nothing is reused between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideRecentAreaDaoFactory implements Factory<RecentAreaDao> {
  public final DatabaseModule module;

  public final Provider<ProductDB> productDbProvider;

  public DatabaseModule_ProvideRecentAreaDaoFactory(DatabaseModule module,
      Provider<ProductDB> productDbProvider) {
    this.module = module;
    this.productDbProvider = productDbProvider;
  }

  @Override
  public RecentAreaDao get() {
    return provideRecentAreaDao(module, productDbProvider.get());
  }

  public static DatabaseModule_ProvideRecentAreaDaoFactory create(DatabaseModule module,
      Provider<ProductDB> productDbProvider) {
    return new DatabaseModule_ProvideRecentAreaDaoFactory(module, productDbProvider);
  }

  public static RecentAreaDao provideRecentAreaDao(DatabaseModule instance, ProductDB productDB) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentAreaDao(productDB));
  }
}
