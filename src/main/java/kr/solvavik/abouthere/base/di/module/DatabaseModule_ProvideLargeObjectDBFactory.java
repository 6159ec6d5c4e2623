/*
 * Supplies a LargeObjectDB: get fetches a Context from contextProvider and passes it, with the
 * held DatabaseModule, to provideLargeObjectDB, throwing if the module returns null. This database
 * is the input that DatabaseModule_ProvideLargeObjectDaoFactory consumes through its own provider.
 */
package kr.solvavik.abouthere.base.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.data.db.LargeObjectDB;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideLargeObjectDBFactory implements Factory<LargeObjectDB> {
  public final DatabaseModule module;

  public final Provider<Context> contextProvider;

  public DatabaseModule_ProvideLargeObjectDBFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LargeObjectDB get() {
    // Nothing is cached here: each call asks the module again, so any single-instance guarantee
    // must come from the module or from a provider wrapping this factory.
    return provideLargeObjectDB(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideLargeObjectDBFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideLargeObjectDBFactory(module, contextProvider);
  }

  public static LargeObjectDB provideLargeObjectDB(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLargeObjectDB(context));
  }
}
