/*
 * Hands out a SpaceWishDao by resolving ProductDB from its provider and passing it through the
 * static provideSpaceWishDao to the module.
 */
package kr.solvavik.abouthere.common.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.SpaceWishDao;
import kr.solvavik.abouthere.common.local.db.ProductDB;

/**
 * Unscoped, so each get() results in a new module call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideSpaceWishDaoFactory implements Factory<SpaceWishDao> {
  public final DatabaseModule module;

  /**
   * Held as a Provider and not a ProductDB, so the database is looked up only when get() runs, not
   * when the factory is created.
   */
  public final Provider<ProductDB> productDbProvider;

  public DatabaseModule_ProvideSpaceWishDaoFactory(DatabaseModule module,
      Provider<ProductDB> productDbProvider) {
    this.module = module;
    this.productDbProvider = productDbProvider;
  }

  @Override
  public SpaceWishDao get() {
    return provideSpaceWishDao(module, productDbProvider.get());
  }

  public static DatabaseModule_ProvideSpaceWishDaoFactory create(DatabaseModule module,
      Provider<ProductDB> productDbProvider) {
    return new DatabaseModule_ProvideSpaceWishDaoFactory(module, productDbProvider);
  }

  public static SpaceWishDao provideSpaceWishDao(DatabaseModule instance, ProductDB productDB) {
    // A null dao is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSpaceWishDao(productDB));
  }
}
