/*
 * Turns the ProductDB from productDBProvider into a CouponDao through
 * DatabaseModule.provideCouponDao. The database is looked up on each get() rather than at
 * construction, and the result passes through the static provideCouponDao. No DAO is held here
 * between calls.
 */
package kr.solvavik.abouthere.common.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.solvavik.abouthere.common.local.dao.CouponDao;
import kr.solvavik.abouthere.common.local.db.ProductDB;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideCouponDaoFactory implements Factory<CouponDao> {
  private final DatabaseModule module;

  private final Provider<ProductDB> productDBProvider;

  public DatabaseModule_ProvideCouponDaoFactory(DatabaseModule module,
      Provider<ProductDB> productDBProvider) {
    this.module = module;
    this.productDBProvider = productDBProvider;
  }

  @Override
  public CouponDao get() {
    return provideCouponDao(module, productDBProvider.get());
  }

  public static DatabaseModule_ProvideCouponDaoFactory create(DatabaseModule module,
      Provider<ProductDB> productDBProvider) {
    return new DatabaseModule_ProvideCouponDaoFactory(module, productDBProvider);
  }

  public static CouponDao provideCouponDao(DatabaseModule instance, ProductDB productDB) {
    // A null DAO from the module ends in a NullPointerException here rather than later, where the
    // DAO is used.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponDao(productDB));
  }
}
