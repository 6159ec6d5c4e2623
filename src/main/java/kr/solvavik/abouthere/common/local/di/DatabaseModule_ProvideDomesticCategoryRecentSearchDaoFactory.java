/*
 * Produces the DomesticCategoryRecentSearchDao binding. get() resolves ProductDB from
 * productDBProvider and passes it, with the module, to the static
 * provideDomesticCategoryRecentSearchDao. That method calls the module and rejects a null result.
 * The factory stores only its two constructor arguments, so every get() reaches the module again.
 */
package kr.solvavik.abouthere.common.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.solvavik.abouthere.common.local.dao.DomesticCategoryRecentSearchDao;
import kr.solvavik.abouthere.common.local.db.ProductDB;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideDomesticCategoryRecentSearchDaoFactory implements Factory<DomesticCategoryRecentSearchDao> {
  private final DatabaseModule module;

  private final Provider<ProductDB> productDBProvider;

  public DatabaseModule_ProvideDomesticCategoryRecentSearchDaoFactory(DatabaseModule module,
      Provider<ProductDB> productDBProvider) {
    this.module = module;
    this.productDBProvider = productDBProvider;
  }

  @Override
  public DomesticCategoryRecentSearchDao get() {
    // The database provider is consulted only at call time, so building this factory does not
    // cause ProductDB to be created.
    return provideDomesticCategoryRecentSearchDao(module, productDBProvider.get());
  }

  public static DatabaseModule_ProvideDomesticCategoryRecentSearchDaoFactory create(
      DatabaseModule module, Provider<ProductDB> productDBProvider) {
    return new DatabaseModule_ProvideDomesticCategoryRecentSearchDaoFactory(module, productDBProvider);
  }

  public static DomesticCategoryRecentSearchDao provideDomesticCategoryRecentSearchDao(
      DatabaseModule instance, ProductDB productDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideDomesticCategoryRecentSearchDao(productDB));
  }
}
