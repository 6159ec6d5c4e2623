/*
 * Builds DataStoreDataSourceImpl from two dependencies, a PreferencesManager and a
 * GCPreferencesDataStore, each held as its own Provider. get() resolves both and passes them to
 * newInstance, which forwards them to the constructor.
 */
package kr.solvavik.abouthere.common.local.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.lib.datastore.GCPreferencesDataStore;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataStoreDataSourceImpl_Factory implements Factory<DataStoreDataSourceImpl> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<GCPreferencesDataStore> dataStoreProvider;

  public DataStoreDataSourceImpl_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GCPreferencesDataStore> dataStoreProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DataStoreDataSourceImpl get() {
    // The preferences manager is resolved first, then the data store. Both are resolved again on
    // every call, and each call returns a new object.
    return newInstance(preferencesManagerProvider.get(), dataStoreProvider.get());
  }

  public static DataStoreDataSourceImpl_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GCPreferencesDataStore> dataStoreProvider) {
    return new DataStoreDataSourceImpl_Factory(preferencesManagerProvider, dataStoreProvider);
  }

  /**
   * Parameter order mirrors the constructor: manager first, data store second.
   */
  public static DataStoreDataSourceImpl newInstance(PreferencesManager preferencesManager,
      GCPreferencesDataStore dataStore) {
    return new DataStoreDataSourceImpl(preferencesManager, dataStore);
  }
}
