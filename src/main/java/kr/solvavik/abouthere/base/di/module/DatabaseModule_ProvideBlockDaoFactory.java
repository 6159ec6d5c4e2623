/*
 * Supplies a BlockDao by asking the held DatabaseModule instance to derive it from a ProductDB
 * obtained through dbProvider. Each get call repeats both steps, and a null DAO from the module is
 * turned into an exception.
 */
package kr.solvavik.abouthere.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.data.db.ProductDB;
import kr.solvavik.abouthere.base.data.db.dao.BlockDao;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideBlockDaoFactory implements Factory<BlockDao> {
  // Held because provideBlockDao is an instance method of DatabaseModule, unlike DataModule and
  // NaverMapModule, which are reached through their INSTANCE fields.
  public final DatabaseModule module;

  public final Provider<ProductDB> dbProvider;

  public DatabaseModule_ProvideBlockDaoFactory(DatabaseModule module,
      Provider<ProductDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BlockDao get() {
    return provideBlockDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideBlockDaoFactory create(DatabaseModule module,
      Provider<ProductDB> dbProvider) {
    return new DatabaseModule_ProvideBlockDaoFactory(module, dbProvider);
  }

  // Being static, this lets a caller build a BlockDao from a module and a database directly, with
  // the same null check and no factory object.
  public static BlockDao provideBlockDao(DatabaseModule instance, ProductDB db) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlockDao(db));
  }
}
