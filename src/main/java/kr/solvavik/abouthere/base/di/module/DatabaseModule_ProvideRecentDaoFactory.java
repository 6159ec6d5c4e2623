/*
 * Supplies a RecentDao by resolving a ProductDB through dbProvider and handing it to the held
 * DatabaseModule's provideRecentDao on each get call.
 */
package kr.solvavik.abouthere.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.data.db.ProductDB;
import kr.solvavik.abouthere.base.data.db.dao.RecentDao;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideRecentDaoFactory implements Factory<RecentDao> {
  // Supplied at construction and passed straight through by create, so a null module fails only
  // when get first calls into it, after dbProvider has already run.
  public final DatabaseModule module;

  public final Provider<ProductDB> dbProvider;

  public DatabaseModule_ProvideRecentDaoFactory(DatabaseModule module,
      Provider<ProductDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RecentDao get() {
    return provideRecentDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideRecentDaoFactory create(DatabaseModule module,
      Provider<ProductDB> dbProvider) {
    return new DatabaseModule_ProvideRecentDaoFactory(module, dbProvider);
  }

  public static RecentDao provideRecentDao(DatabaseModule instance, ProductDB db) {
    // A null DAO from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentDao(db));
  }
}
