/*
 * Supplies the GCPreferencesDataStore binding by handing the Context from contextProvider to
 * DataStoreModule.provideGCPreferencesDataStore. The instance get() path and the static path both
 * end in provideGCPreferencesDataStore, so both apply the same non-null check. The factory keeps
 * no instance itself, so each get() calls the module again.
 */
package kr.solvavik.abouthere.common.local.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.solvavik.lib.datastore.GCPreferencesDataStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataStoreModule_ProvideGCPreferencesDataStoreFactory implements Factory<GCPreferencesDataStore> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideGCPreferencesDataStoreFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GCPreferencesDataStore get() {
    // The context is fetched on each call and is not held by the factory.
    return provideGCPreferencesDataStore(module, contextProvider.get());
  }

  public static DataStoreModule_ProvideGCPreferencesDataStoreFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideGCPreferencesDataStoreFactory(module, contextProvider);
  }

  public static GCPreferencesDataStore provideGCPreferencesDataStore(DataStoreModule instance,
      Context context) {
    // A null returned by the module fails here with a NullPointerException before it can reach any
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGCPreferencesDataStore(context));
  }
}
