/*
 * Builds DomesticPlaceUseCase objects for Dagger injection from a provider of
 * DomesticPlaceRepository; get pulls a repository and passes it through newInstance to the
 * constructor.
 */
package kr.solvavik.abouthere.domestic.domain.usecase.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.domestic.domain.repository.DomesticPlaceRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomesticPlaceUseCase_Factory implements Factory<DomesticPlaceUseCase> {
  public final Provider<DomesticPlaceRepository> repositoryProvider;

  public DomesticPlaceUseCase_Factory(Provider<DomesticPlaceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DomesticPlaceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DomesticPlaceUseCase_Factory create(
      Provider<DomesticPlaceRepository> repositoryProvider) {
    return new DomesticPlaceUseCase_Factory(repositoryProvider);
  }

  // Callers that already hold a repository can use this without a provider; get also routes
  // through it, so both paths build the use case the same way.
  public static DomesticPlaceUseCase newInstance(DomesticPlaceRepository repository) {
    return new DomesticPlaceUseCase(repository);
  }
}
