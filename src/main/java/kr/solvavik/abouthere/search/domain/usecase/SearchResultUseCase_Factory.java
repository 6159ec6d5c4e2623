/*
 * Supplies SearchResultUseCase objects built on a SearchResultRepository: create stores the
 * provider, and each get resolves it and constructs a fresh use case through newInstance.
 */
package kr.solvavik.abouthere.search.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.search.domain.repository.SearchResultRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultUseCase_Factory implements Factory<SearchResultUseCase> {
  public final Provider<SearchResultRepository> repositoryProvider;

  public SearchResultUseCase_Factory(Provider<SearchResultRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchResultUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchResultUseCase_Factory create(
      Provider<SearchResultRepository> repositoryProvider) {
    return new SearchResultUseCase_Factory(repositoryProvider);
  }

  public static SearchResultUseCase newInstance(SearchResultRepository repository) {
    return new SearchResultUseCase(repository);
  }
}
