/*
 * Builds the LargeObjectDB from an application Context: get() takes the Context from
 * contextProvider and passes it through the static provideLargeObjectDB to the module.
 */
package kr.solvavik.abouthere.common.local.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.db.LargeObjectDB;

/**
 * The Singleton scope and the ApplicationContext qualifier are recorded only as metadata, and the
 * factory holds no instance, so each get() calls the module anew and any reuse of one database has
 * to come from outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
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
    return provideLargeObjectDB(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideLargeObjectDBFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideLargeObjectDBFactory(module, contextProvider);
  }

  public static LargeObjectDB provideLargeObjectDB(DatabaseModule instance, Context context) {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLargeObjectDB(context));
  }
}
