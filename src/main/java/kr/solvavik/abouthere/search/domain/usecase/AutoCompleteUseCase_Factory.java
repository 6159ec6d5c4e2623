/*
 * Builds AutoCompleteUseCase objects for the injection graph: a Provider of SearchRepository is
 * kept, and each get call pulls a repository from it and passes it to the constructor through
 * newInstance.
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
public final class AutoCompleteUseCase_Factory implements Factory<AutoCompleteUseCase> {
  /**
   * The provider is asked again on every get, so whether instances share one repository depends on
   * how that binding is scoped.
   */
  public final Provider<SearchRepository> repositoryProvider;

  public AutoCompleteUseCase_Factory(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AutoCompleteUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AutoCompleteUseCase_Factory create(
      Provider<SearchRepository> repositoryProvider) {
    return new AutoCompleteUseCase_Factory(repositoryProvider);
  }

  public static AutoCompleteUseCase newInstance(SearchRepository repository) {
    return new AutoCompleteUseCase(repository);
  }
}
