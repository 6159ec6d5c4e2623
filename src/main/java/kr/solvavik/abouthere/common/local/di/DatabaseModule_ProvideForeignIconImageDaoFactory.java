/*
 * Hands out the ForeignIconImageDao binding by giving DatabaseModule.provideForeignIconImageDao
 * the ProductDB that productDBProvider supplies. create and the constructor only store the module
 * and the provider, and the database is resolved inside get(). The static
 * provideForeignIconImageDao applies the non-null check for both call paths.
 */
package kr.solvavik.abouthere.common.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.solvavik.abouthere.common.local.dao.ForeignIconImageDao;
import kr.solvavik.abouthere.common.local.db.ProductDB;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideForeignIconImageDaoFactory implements Factory<ForeignIconImageDao> {
  private final DatabaseModule module;

  private final Provider<ProductDB> productDBProvider;

  public DatabaseModule_ProvideForeignIconImageDaoFactory(DatabaseModule module,
      Provider<ProductDB> productDBProvider) {
    this.module = module;
    this.productDBProvider = productDBProvider;
  }

  @Override
  public ForeignIconImageDao get() {
    // Each call fetches the database again and asks the module for a result.
    return provideForeignIconImageDao(module, productDBProvider.get());
  }

  public static DatabaseModule_ProvideForeignIconImageDaoFactory create(DatabaseModule module,
      Provider<ProductDB> productDBProvider) {
    return new DatabaseModule_ProvideForeignIconImageDaoFactory(module, productDBProvider);
  }

  public static ForeignIconImageDao provideForeignIconImageDao(DatabaseModule instance,
      ProductDB productDB) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideForeignIconImageDao(productDB));
  }
}
