/*
 * Builds ForeignNearbyUseCase from a ForeignRepository Provider. On every get() it resolves the
 * repository again and passes it straight to the constructor through newInstance().
 */
package kr.solvavik.abouthere.foreign.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository;

/**
 * No scope or qualifier is recorded, so each request yields a new use case and the repository
 * Provider needs no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForeignNearbyUseCase_Factory implements Factory<ForeignNearbyUseCase> {
  public final Provider<ForeignRepository> repositoryProvider;

  public ForeignNearbyUseCase_Factory(Provider<ForeignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForeignNearbyUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ForeignNearbyUseCase_Factory create(
      Provider<ForeignRepository> repositoryProvider) {
    return new ForeignNearbyUseCase_Factory(repositoryProvider);
  }

  public static ForeignNearbyUseCase newInstance(ForeignRepository repository) {
    return new ForeignNearbyUseCase(repository);
  }
}
