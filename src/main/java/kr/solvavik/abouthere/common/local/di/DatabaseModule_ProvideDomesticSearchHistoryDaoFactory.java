/*
 * Provides a DomesticRecentSearchDao through the module method provideDomesticSearchHistoryDao,
 * using the ProductDB from productDBProvider. get() and the static method of the same name share
 * one path, which rejects a null result. No instance is cached, so each get() calls the module
 * again.
 */
package kr.solvavik.abouthere.common.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.solvavik.abouthere.common.local.dao.DomesticRecentSearchDao;
import kr.solvavik.abouthere.common.local.db.ProductDB;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideDomesticSearchHistoryDaoFactory implements Factory<DomesticRecentSearchDao> {
  private final DatabaseModule module;

  private final Provider<ProductDB> productDBProvider;

  public DatabaseModule_ProvideDomesticSearchHistoryDaoFactory(DatabaseModule module,
      Provider<ProductDB> productDBProvider) {
    this.module = module;
    this.productDBProvider = productDBProvider;
  }

  @Override
  public DomesticRecentSearchDao get() {
    return provideDomesticSearchHistoryDao(module, productDBProvider.get());
  }

  public static DatabaseModule_ProvideDomesticSearchHistoryDaoFactory create(DatabaseModule module,
      Provider<ProductDB> productDBProvider) {
    return new DatabaseModule_ProvideDomesticSearchHistoryDaoFactory(module, productDBProvider);
  }

  public static DomesticRecentSearchDao provideDomesticSearchHistoryDao(DatabaseModule instance,
      ProductDB productDB) {
    // The module's return value is checked for null before it leaves, and a null fails with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDomesticSearchHistoryDao(productDB));
  }
}
