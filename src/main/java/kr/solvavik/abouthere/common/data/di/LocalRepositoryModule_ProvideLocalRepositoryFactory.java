/*
 * Supplies a DataStoreRepository by passing a DataStoreLocalDataSource, taken from its provider,
 * to the module's provideLocalRepository method.
 */
package kr.solvavik.abouthere.common.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.data.source.DataStoreLocalDataSource;
import kr.solvavik.abouthere.common.domain.repository.DataStoreRepository;

/**
 * The Singleton scope is only recorded here. get calls the module again on each call, so whether
 * one repository is shared depends on whoever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocalRepositoryModule_ProvideLocalRepositoryFactory implements Factory<DataStoreRepository> {
  public final LocalRepositoryModule module;

  public final Provider<DataStoreLocalDataSource> dataStoreLocalDataSourceProvider;

  public LocalRepositoryModule_ProvideLocalRepositoryFactory(LocalRepositoryModule module,
      Provider<DataStoreLocalDataSource> dataStoreLocalDataSourceProvider) {
    this.module = module;
    this.dataStoreLocalDataSourceProvider = dataStoreLocalDataSourceProvider;
  }

  @Override
  public DataStoreRepository get() {
    // Each call fetches the data source from its provider before calling the module.
    return provideLocalRepository(module, dataStoreLocalDataSourceProvider.get());
  }

  public static LocalRepositoryModule_ProvideLocalRepositoryFactory create(
      LocalRepositoryModule module,
      Provider<DataStoreLocalDataSource> dataStoreLocalDataSourceProvider) {
    return new LocalRepositoryModule_ProvideLocalRepositoryFactory(module, dataStoreLocalDataSourceProvider);
  }

  public static DataStoreRepository provideLocalRepository(LocalRepositoryModule instance,
      DataStoreLocalDataSource dataStoreLocalDataSource) {
    // If the module method returns null, it fails here with a NullPointerException instead of
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepository(dataStoreLocalDataSource));
  }
}
