/*
 * Builds RecentManager objects for Dagger from two providers, one for ProductDB and one for
 * PreferencesManager. The scope metadata names ViewModelScoped and not Singleton, but this class
 * holds no instance either way. Each get call fetches both dependencies, in that order, and hands
 * them to newInstance, which constructs a new RecentManager.
 */
package kr.solvavik.abouthere.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.db.ProductDB;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentManager_Factory implements Factory<RecentManager> {
  public final Provider<ProductDB> productDBProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public RecentManager_Factory(Provider<ProductDB> productDBProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.productDBProvider = productDBProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public RecentManager get() {
    // ProductDB is requested before PreferencesManager, matching the parameter order of the
    // RecentManager constructor.
    return newInstance(productDBProvider.get(), preferencesManagerProvider.get());
  }

  public static RecentManager_Factory create(Provider<ProductDB> productDBProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new RecentManager_Factory(productDBProvider, preferencesManagerProvider);
  }

  public static RecentManager newInstance(ProductDB productDB,
      PreferencesManager preferencesManager) {
    return new RecentManager(productDB, preferencesManager);
  }
}
