/*
 * Supplies ForeignRecentSearchDao from DatabaseModule.provideForeignRecentSearchDao, fed with the
 * ProductDB that productDBProvider returns at call time. get() delegates to the static method, so
 * both paths reject a null DAO the same way. The factory holds no DAO between calls.
 */
package kr.solvavik.abouthere.common.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.solvavik.abouthere.common.local.dao.ForeignRecentSearchDao;
import kr.solvavik.abouthere.common.local.db.ProductDB;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideForeignRecentSearchDaoFactory implements Factory<ForeignRecentSearchDao> {
  private final DatabaseModule module;

  private final Provider<ProductDB> productDBProvider;

  public DatabaseModule_ProvideForeignRecentSearchDaoFactory(DatabaseModule module,
      Provider<ProductDB> productDBProvider) {
    this.module = module;
    this.productDBProvider = productDBProvider;
  }

  @Override
  public ForeignRecentSearchDao get() {
    return provideForeignRecentSearchDao(module, productDBProvider.get());
  }

  /**
   * create is equivalent to the constructor, and neither one touches the provider.
   */
  public static DatabaseModule_ProvideForeignRecentSearchDaoFactory create(DatabaseModule module,
      Provider<ProductDB> productDBProvider) {
    return new DatabaseModule_ProvideForeignRecentSearchDaoFactory(module, productDBProvider);
  }

  public static ForeignRecentSearchDao provideForeignRecentSearchDao(DatabaseModule instance,
      ProductDB productDB) {
    // A null result stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideForeignRecentSearchDao(productDB));
  }
}
