/*
 * Produces DataStoreUseCase objects by handing the DataStoreRepository from its provider to the
 * use case constructor.
 */
package kr.solvavik.abouthere.common.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.domain.repository.DataStoreRepository;

/**
 * Unscoped, so each get makes a new use case; which repository instance it receives depends on how
 * its provider caches.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataStoreUseCase_Factory implements Factory<DataStoreUseCase> {
  public final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public DataStoreUseCase_Factory(Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public DataStoreUseCase get() {
    return newInstance(dataStoreRepositoryProvider.get());
  }

  /**
   * create only stores the provider; nothing is built until get.
   */
  public static DataStoreUseCase_Factory create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new DataStoreUseCase_Factory(dataStoreRepositoryProvider);
  }

  /**
   * Bypasses the provider when a repository is already at hand.
   */
  public static DataStoreUseCase newInstance(DataStoreRepository dataStoreRepository) {
    return new DataStoreUseCase(dataStoreRepository);
  }
}
