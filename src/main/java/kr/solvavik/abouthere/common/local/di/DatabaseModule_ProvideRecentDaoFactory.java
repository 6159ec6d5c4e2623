/*
 * Yields a RecentDao that the module builds from the ProductDB productDbProvider returns at get()
 * time. The call goes through the static provideRecentDao, so the module call and its non-null
 * check live in one place.
 */
package kr.solvavik.abouthere.common.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.RecentDao;
import kr.solvavik.abouthere.common.local.db.ProductDB;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideRecentDaoFactory implements Factory<RecentDao> {
  /**
   * This module instance's provideRecentDao method creates the dao, and it is invoked on every
   * get().
   */
  public final DatabaseModule module;

  public final Provider<ProductDB> productDbProvider;

  public DatabaseModule_ProvideRecentDaoFactory(DatabaseModule module,
      Provider<ProductDB> productDbProvider) {
    this.module = module;
    this.productDbProvider = productDbProvider;
  }

  @Override
  public RecentDao get() {
    return provideRecentDao(module, productDbProvider.get());
  }

  public static DatabaseModule_ProvideRecentDaoFactory create(DatabaseModule module,
      Provider<ProductDB> productDbProvider) {
    return new DatabaseModule_ProvideRecentDaoFactory(module, productDbProvider);
  }

  public static RecentDao provideRecentDao(DatabaseModule instance, ProductDB productDB) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentDao(productDB));
  }
}
