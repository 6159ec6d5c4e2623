/*
 * Supplies a ForeignWishDao by taking a ProductDB from its provider and handing it to the module's
 * provideForeignWishDao method. The static provideForeignWishDao helper makes the actual call, so
 * get() and any direct caller go through the same null check.
 */
package kr.solvavik.abouthere.common.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.ForeignWishDao;
import kr.solvavik.abouthere.common.local.db.ProductDB;

/**
 * Empty scope metadata marks the binding as unscoped, and nothing here caches, so every get()
 * calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideForeignWishDaoFactory implements Factory<ForeignWishDao> {
  public final DatabaseModule module;

  public final Provider<ProductDB> productDbProvider;

  public DatabaseModule_ProvideForeignWishDaoFactory(DatabaseModule module,
      Provider<ProductDB> productDbProvider) {
    this.module = module;
    this.productDbProvider = productDbProvider;
  }

  @Override
  public ForeignWishDao get() {
    return provideForeignWishDao(module, productDbProvider.get());
  }

  public static DatabaseModule_ProvideForeignWishDaoFactory create(DatabaseModule module,
      Provider<ProductDB> productDbProvider) {
    return new DatabaseModule_ProvideForeignWishDaoFactory(module, productDbProvider);
  }

  public static ForeignWishDao provideForeignWishDao(DatabaseModule instance, ProductDB productDB) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideForeignWishDao(productDB));
  }
}
