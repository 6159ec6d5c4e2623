/*
 * Supplies NearbyUseCase for Dagger from an ExhibitRepository provider and a V5Repository
 * provider. get() resolves both, in that order, and passes them to newInstance. Unlike the other
 * factories here, its ScopeMetadata records javax.inject.Singleton. Even so, get() itself builds a
 * new use case on every call, so any single-instance guarantee must come from the component that
 * holds this factory.
 */
package kr.solvavik.abouthere.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.remote.repository.V5Repository;
import kr.solvavik.abouthere.di.repository.ExhibitRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NearbyUseCase_Factory implements Factory<NearbyUseCase> {
  public final Provider<ExhibitRepository> exhibitRepositoryProvider;

  public final Provider<V5Repository> v5RepositoryProvider;

  public NearbyUseCase_Factory(Provider<ExhibitRepository> exhibitRepositoryProvider,
      Provider<V5Repository> v5RepositoryProvider) {
    this.exhibitRepositoryProvider = exhibitRepositoryProvider;
    this.v5RepositoryProvider = v5RepositoryProvider;
  }

  @Override
  public NearbyUseCase get() {
    // If the exhibit repository lookup throws, the V5Repository provider is never asked.
    return newInstance(exhibitRepositoryProvider.get(), v5RepositoryProvider.get());
  }

  public static NearbyUseCase_Factory create(
      Provider<ExhibitRepository> exhibitRepositoryProvider,
      Provider<V5Repository> v5RepositoryProvider) {
    return new NearbyUseCase_Factory(exhibitRepositoryProvider, v5RepositoryProvider);
  }

  public static NearbyUseCase newInstance(ExhibitRepository exhibitRepository,
      V5Repository v5Repository) {
    return new NearbyUseCase(exhibitRepository, v5Repository);
  }
}
