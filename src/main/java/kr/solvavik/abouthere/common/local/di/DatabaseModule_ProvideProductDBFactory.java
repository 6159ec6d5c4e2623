/*
 * Creates the ProductDB that the ProductDB-based dao factories here draw on, passing the Context
 * from contextProvider through provideProductDB into the module's provideProductDB.
 */
package kr.solvavik.abouthere.common.local.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.db.ProductDB;

/**
 * The Singleton scope and the ApplicationContext qualifier appear only as metadata, and this class
 * stores no database, so repeated get() calls each reach the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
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
    // The provided database must be non-null, or a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideProductDB(context));
  }
}
