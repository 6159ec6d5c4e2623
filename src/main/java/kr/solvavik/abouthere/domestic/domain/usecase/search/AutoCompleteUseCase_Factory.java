/*
 * Builds AutoCompleteUseCase objects for Dagger injection: the factory keeps a provider of
 * DomesticSearchRepository, and every get call takes a repository from it and constructs a fresh
 * use case through newInstance.
 */
package kr.solvavik.abouthere.domestic.domain.usecase.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.domestic.domain.repository.DomesticSearchRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoCompleteUseCase_Factory implements Factory<AutoCompleteUseCase> {
  public final Provider<DomesticSearchRepository> searchRepositoryProvider;

  public AutoCompleteUseCase_Factory(
      Provider<DomesticSearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public AutoCompleteUseCase get() {
    // The repository is fetched at this point, not when the factory is created, so the provider's
    // binding decides whether calls share one repository.
    return newInstance(searchRepositoryProvider.get());
  }

  public static AutoCompleteUseCase_Factory create(
      Provider<DomesticSearchRepository> searchRepositoryProvider) {
    return new AutoCompleteUseCase_Factory(searchRepositoryProvider);
  }

  public static AutoCompleteUseCase newInstance(DomesticSearchRepository searchRepository) {
    return new AutoCompleteUseCase(searchRepository);
  }
}
