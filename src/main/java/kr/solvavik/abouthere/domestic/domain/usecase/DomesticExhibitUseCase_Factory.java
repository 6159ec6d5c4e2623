/*
 * Builds DomesticExhibitUseCase objects for Dagger injection: create wraps a provider of
 * DomesticExhibitRepository, and each get call reads one repository from that provider and hands
 * it to newInstance, which runs the use case constructor.
 */
package kr.solvavik.abouthere.domestic.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.domestic.domain.repository.DomesticExhibitRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomesticExhibitUseCase_Factory implements Factory<DomesticExhibitUseCase> {
  public final Provider<DomesticExhibitRepository> repositoryProvider;

  public DomesticExhibitUseCase_Factory(Provider<DomesticExhibitRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DomesticExhibitUseCase get() {
    // Each call constructs a new use case; whether the repository it receives is shared depends
    // only on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static DomesticExhibitUseCase_Factory create(
      Provider<DomesticExhibitRepository> repositoryProvider) {
    return new DomesticExhibitUseCase_Factory(repositoryProvider);
  }

  public static DomesticExhibitUseCase newInstance(DomesticExhibitRepository repository) {
    return new DomesticExhibitUseCase(repository);
  }
}
