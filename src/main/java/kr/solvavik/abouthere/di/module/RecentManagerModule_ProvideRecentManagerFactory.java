/*
 * Supplies IRecentManager to Dagger from a ProductDB and a PreferencesManager. get() resolves the
 * database first, then the preferences, and passes both to the static provideRecentManager. That
 * method forwards them to RecentManagerModule and throws a NullPointerException if the module
 * returns null.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IRecentManager;
import kr.solvavik.abouthere.common.local.db.ProductDB;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * No scope is recorded, so the binding is unscoped and each get() asks the module for a manager
 * again.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecentManagerModule_ProvideRecentManagerFactory implements Factory<IRecentManager> {
  public final Provider<ProductDB> dbProvider;

  public final Provider<PreferencesManager> preferencesProvider;

  public RecentManagerModule_ProvideRecentManagerFactory(Provider<ProductDB> dbProvider,
      Provider<PreferencesManager> preferencesProvider) {
    this.dbProvider = dbProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IRecentManager get() {
    return provideRecentManager(dbProvider.get(), preferencesProvider.get());
  }

  public static RecentManagerModule_ProvideRecentManagerFactory create(
      Provider<ProductDB> dbProvider, Provider<PreferencesManager> preferencesProvider) {
    return new RecentManagerModule_ProvideRecentManagerFactory(dbProvider, preferencesProvider);
  }

  // Arguments are forwarded unchanged; only the returned value is null-checked.
  public static IRecentManager provideRecentManager(ProductDB db, PreferencesManager preferences) {
    return Preconditions.checkNotNullFromProvides(RecentManagerModule.INSTANCE.provideRecentManager(db, preferences));
  }
}
