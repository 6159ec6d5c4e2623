/*
 * Produces an ImageDao for injection: get() resolves the ProductDB provider at call time, then the
 * static provideImageDao forwards that database to the module's provideImageDao. The database is
 * resolved inside get() and not in the constructor, so it is only obtained when a dao is
 * requested.
 */
package kr.solvavik.abouthere.common.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.ImageDao;
import kr.solvavik.abouthere.common.local.db.ProductDB;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideImageDaoFactory implements Factory<ImageDao> {
  public final DatabaseModule module;

  public final Provider<ProductDB> productDbProvider;

  public DatabaseModule_ProvideImageDaoFactory(DatabaseModule module,
      Provider<ProductDB> productDbProvider) {
    this.module = module;
    this.productDbProvider = productDbProvider;
  }

  @Override
  public ImageDao get() {
    return provideImageDao(module, productDbProvider.get());
  }

  public static DatabaseModule_ProvideImageDaoFactory create(DatabaseModule module,
      Provider<ProductDB> productDbProvider) {
    return new DatabaseModule_ProvideImageDaoFactory(module, productDbProvider);
  }

  public static ImageDao provideImageDao(DatabaseModule instance, ProductDB productDB) {
    // A null from the module method fails here with a NullPointerException and is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideImageDao(productDB));
  }
}
