/*
 * Supplies a TicketRecentSearchDao built from ProductDB: get() resolves the database and calls the
 * static provideTicketSearchHistoryDao, which forwards to the module method of the same name. The
 * factory and its helper carry the search-history name, while the type they return is
 * TicketRecentSearchDao.
 */
package kr.solvavik.abouthere.common.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.TicketRecentSearchDao;
import kr.solvavik.abouthere.common.local.db.ProductDB;

/**
 * Empty scope metadata means no instance is kept between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideTicketSearchHistoryDaoFactory implements Factory<TicketRecentSearchDao> {
  public final DatabaseModule module;

  public final Provider<ProductDB> productDbProvider;

  public DatabaseModule_ProvideTicketSearchHistoryDaoFactory(DatabaseModule module,
      Provider<ProductDB> productDbProvider) {
    this.module = module;
    this.productDbProvider = productDbProvider;
  }

  @Override
  public TicketRecentSearchDao get() {
    return provideTicketSearchHistoryDao(module, productDbProvider.get());
  }

  public static DatabaseModule_ProvideTicketSearchHistoryDaoFactory create(DatabaseModule module,
      Provider<ProductDB> productDbProvider) {
    return new DatabaseModule_ProvideTicketSearchHistoryDaoFactory(module, productDbProvider);
  }

  public static TicketRecentSearchDao provideTicketSearchHistoryDao(DatabaseModule instance,
      ProductDB productDB) {
    // A null from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketSearchHistoryDao(productDB));
  }
}
