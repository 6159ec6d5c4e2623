/*
 * Yields the CalendarDao binding by handing the ProductDB from productDBProvider to
 * DatabaseModule.provideCalendarDao. get() resolves the database first and then routes through the
 * static provideCalendarDao, which rejects a null result. Nothing is cached in this factory, so
 * each get() asks the module again.
 */
package kr.solvavik.abouthere.common.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.solvavik.abouthere.common.local.dao.CalendarDao;
import kr.solvavik.abouthere.common.local.db.ProductDB;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideCalendarDaoFactory implements Factory<CalendarDao> {
  private final DatabaseModule module;

  private final Provider<ProductDB> productDBProvider;

  public DatabaseModule_ProvideCalendarDaoFactory(DatabaseModule module,
      Provider<ProductDB> productDBProvider) {
    this.module = module;
    this.productDBProvider = productDBProvider;
  }

  @Override
  public CalendarDao get() {
    return provideCalendarDao(module, productDBProvider.get());
  }

  /**
   * create only stores the two arguments, and no provider is resolved until get() runs.
   */
  public static DatabaseModule_ProvideCalendarDaoFactory create(DatabaseModule module,
      Provider<ProductDB> productDBProvider) {
    return new DatabaseModule_ProvideCalendarDaoFactory(module, productDBProvider);
  }

  public static CalendarDao provideCalendarDao(DatabaseModule instance, ProductDB productDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDao(productDB));
  }
}
