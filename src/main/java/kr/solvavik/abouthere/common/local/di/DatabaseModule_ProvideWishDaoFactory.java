/*
 * Provides a WishDao by taking a ProductDB from productDbProvider in get() and passing it, with
 * the module, to the static provideWishDao, which calls the module and null-checks the result.
 */
package kr.solvavik.abouthere.common.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.WishDao;
import kr.solvavik.abouthere.common.local.db.ProductDB;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideWishDaoFactory implements Factory<WishDao> {
  public final DatabaseModule module;

  public final Provider<ProductDB> productDbProvider;

  public DatabaseModule_ProvideWishDaoFactory(DatabaseModule module,
      Provider<ProductDB> productDbProvider) {
    this.module = module;
    this.productDbProvider = productDbProvider;
  }

  @Override
  public WishDao get() {
    return provideWishDao(module, productDbProvider.get());
  }

  /**
   * This static entry point only stores the module and the provider, and nothing is resolved until
   * get().
   */
  public static DatabaseModule_ProvideWishDaoFactory create(DatabaseModule module,
      Provider<ProductDB> productDbProvider) {
    return new DatabaseModule_ProvideWishDaoFactory(module, productDbProvider);
  }

  public static WishDao provideWishDao(DatabaseModule instance, ProductDB productDB) {
    // A null return from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWishDao(productDB));
  }
}
