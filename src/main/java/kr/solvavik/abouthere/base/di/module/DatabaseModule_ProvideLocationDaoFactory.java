/*
 * Supplies a LocationDao: get resolves a ProductDB through dbProvider, passes it to the held
 * DatabaseModule's provideLocationDao and rejects a null result. It shares its ProductDB input
 * type with the Block, Recent and Wish DAO factories.
 */
package kr.solvavik.abouthere.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.data.db.ProductDB;
import kr.solvavik.abouthere.base.data.db.dao.LocationDao;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideLocationDaoFactory implements Factory<LocationDao> {
  public final DatabaseModule module;

  public final Provider<ProductDB> dbProvider;

  public DatabaseModule_ProvideLocationDaoFactory(DatabaseModule module,
      Provider<ProductDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LocationDao get() {
    // dbProvider.get runs on every call, so the ProductDB passed in is whatever that provider
    // returns at the time, not one captured at construction.
    return provideLocationDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideLocationDaoFactory create(DatabaseModule module,
      Provider<ProductDB> dbProvider) {
    return new DatabaseModule_ProvideLocationDaoFactory(module, dbProvider);
  }

  public static LocationDao provideLocationDao(DatabaseModule instance, ProductDB db) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDao(db));
  }
}
