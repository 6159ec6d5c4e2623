/*
 * Supplies a WishDao: each get pulls a ProductDB from dbProvider, passes it to the held
 * DatabaseModule's provideWishDao, and throws if that returns null.
 */
package kr.solvavik.abouthere.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.data.db.ProductDB;
import kr.solvavik.abouthere.base.data.db.dao.WishDao;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideWishDaoFactory implements Factory<WishDao> {
  public final DatabaseModule module;

  // A Provider rather than a ProductDB value, so the database is resolved lazily, at get time.
  public final Provider<ProductDB> dbProvider;

  public DatabaseModule_ProvideWishDaoFactory(DatabaseModule module,
      Provider<ProductDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public WishDao get() {
    // The database is fetched before the module is consulted, so any work or failure in producing
    // the ProductDB happens first.
    return provideWishDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideWishDaoFactory create(DatabaseModule module,
      Provider<ProductDB> dbProvider) {
    return new DatabaseModule_ProvideWishDaoFactory(module, dbProvider);
  }

  public static WishDao provideWishDao(DatabaseModule instance, ProductDB db) {
    return Preconditions.checkNotNullFromProvides(instance.provideWishDao(db));
  }
}
