/*
 * Supplies a LargeObjectDao by first resolving a LargeObjectDB from dbProvider and then asking the
 * held DatabaseModule to derive the DAO from it. Because the database comes first, calling get
 * also triggers whatever dbProvider does to produce that database.
 */
package kr.solvavik.abouthere.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.data.db.LargeObjectDB;
import kr.solvavik.abouthere.base.data.db.dao.LargeObjectDao;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideLargeObjectDaoFactory implements Factory<LargeObjectDao> {
  public final DatabaseModule module;

  // Resolved before the module call, so a failure while producing the database surfaces here
  // before any DAO work starts.
  public final Provider<LargeObjectDB> dbProvider;

  public DatabaseModule_ProvideLargeObjectDaoFactory(DatabaseModule module,
      Provider<LargeObjectDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LargeObjectDao get() {
    return provideLargeObjectDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideLargeObjectDaoFactory create(DatabaseModule module,
      Provider<LargeObjectDB> dbProvider) {
    return new DatabaseModule_ProvideLargeObjectDaoFactory(module, dbProvider);
  }

  public static LargeObjectDao provideLargeObjectDao(DatabaseModule instance, LargeObjectDB db) {
    // A null DAO from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLargeObjectDao(db));
  }
}
