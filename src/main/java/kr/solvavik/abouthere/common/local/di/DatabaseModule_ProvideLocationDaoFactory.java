/*
 * Supplies LocationDao instances by fetching ProductDB from productDbProvider inside get() and
 * routing it through the static provideLocationDao to the module. Code that already holds a
 * ProductDB can use the static form to reach the same checked module call without building a
 * factory.
 */
package kr.solvavik.abouthere.common.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.LocationDao;
import kr.solvavik.abouthere.common.local.db.ProductDB;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideLocationDaoFactory implements Factory<LocationDao> {
  public final DatabaseModule module;

  public final Provider<ProductDB> productDbProvider;

  public DatabaseModule_ProvideLocationDaoFactory(DatabaseModule module,
      Provider<ProductDB> productDbProvider) {
    this.module = module;
    this.productDbProvider = productDbProvider;
  }

  @Override
  public LocationDao get() {
    // The database is requested from the provider on every call, so this factory never keeps its
    // own ProductDB.
    return provideLocationDao(module, productDbProvider.get());
  }

  public static DatabaseModule_ProvideLocationDaoFactory create(DatabaseModule module,
      Provider<ProductDB> productDbProvider) {
    return new DatabaseModule_ProvideLocationDaoFactory(module, productDbProvider);
  }

  public static LocationDao provideLocationDao(DatabaseModule instance, ProductDB productDB) {
    // A null dao from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDao(productDB));
  }
}
