/*
 * Supplies a ProductDB by fetching a Context from contextProvider and asking the held
 * DatabaseModule to produce the database from it, and a null result raises NullPointerException.
 * The Block, Location, Recent and Wish DAO factories each take a Provider<ProductDB> as their
 * input.
 */
package kr.solvavik.abouthere.base.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.data.db.ProductDB;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideProductDBFactory implements Factory<ProductDB> {
  public final DatabaseModule module;

  public final Provider<Context> contextProvider;

  public DatabaseModule_ProvideProductDBFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductDB get() {
    return provideProductDB(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideProductDBFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideProductDBFactory(module, contextProvider);
  }

  public static ProductDB provideProductDB(DatabaseModule instance, Context context) {
    // Takes the module explicitly, so the same null check applies whether the database is obtained
    // through get or through this call directly.
    return Preconditions.checkNotNullFromProvides(instance.provideProductDB(context));
  }
}
