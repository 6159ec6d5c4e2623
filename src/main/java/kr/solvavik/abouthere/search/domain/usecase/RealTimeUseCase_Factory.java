/*
 * Supplies RealTimeUseCase objects: create wraps a SearchRepository provider, and get resolves
 * that provider and hands the repository to newInstance, which calls the constructor directly.
 */
package kr.solvavik.abouthere.search.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.search.domain.repository.SearchRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RealTimeUseCase_Factory implements Factory<RealTimeUseCase> {
  public final Provider<SearchRepository> repositoryProvider;

  public RealTimeUseCase_Factory(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RealTimeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RealTimeUseCase_Factory create(Provider<SearchRepository> repositoryProvider) {
    return new RealTimeUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the use case without a factory
   * or provider.
   */
  public static RealTimeUseCase newInstance(SearchRepository repository) {
    return new RealTimeUseCase(repository);
  }
}
