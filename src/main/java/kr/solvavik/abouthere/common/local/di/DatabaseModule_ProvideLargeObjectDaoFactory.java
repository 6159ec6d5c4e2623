/*
 * Turns a LargeObjectDB into a LargeObjectDao: get() asks largeObjectDbProvider for the database
 * and passes it, with the module, to the static provideLargeObjectDao. This dao depends on the
 * LargeObjectDB binding, while the other dao factories alongside it depend on ProductDB.
 */
package kr.solvavik.abouthere.common.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.LargeObjectDao;
import kr.solvavik.abouthere.common.local.db.LargeObjectDB;

/**
 * Unscoped binding, so a fresh module call happens on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideLargeObjectDaoFactory implements Factory<LargeObjectDao> {
  public final DatabaseModule module;

  public final Provider<LargeObjectDB> largeObjectDbProvider;

  public DatabaseModule_ProvideLargeObjectDaoFactory(DatabaseModule module,
      Provider<LargeObjectDB> largeObjectDbProvider) {
    this.module = module;
    this.largeObjectDbProvider = largeObjectDbProvider;
  }

  @Override
  public LargeObjectDao get() {
    return provideLargeObjectDao(module, largeObjectDbProvider.get());
  }

  public static DatabaseModule_ProvideLargeObjectDaoFactory create(DatabaseModule module,
      Provider<LargeObjectDB> largeObjectDbProvider) {
    return new DatabaseModule_ProvideLargeObjectDaoFactory(module, largeObjectDbProvider);
  }

  public static LargeObjectDao provideLargeObjectDao(DatabaseModule instance,
      LargeObjectDB largeObjectDB) {
    // Throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideLargeObjectDao(largeObjectDB));
  }
}
