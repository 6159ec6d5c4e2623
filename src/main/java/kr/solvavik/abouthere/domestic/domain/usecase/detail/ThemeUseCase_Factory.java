/*
 * Builds ThemeUseCase objects for Dagger injection; like DomesticPlaceUseCase_Factory it takes a
 * provider of DomesticPlaceRepository, and get reads it once per call and passes the result to
 * newInstance.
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
public final class ThemeUseCase_Factory implements Factory<ThemeUseCase> {
  // Kept as a provider, so the repository is fetched at each get rather than when the factory is
  // created.
  public final Provider<DomesticPlaceRepository> repositoryProvider;

  public ThemeUseCase_Factory(Provider<DomesticPlaceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ThemeUseCase get() {
    // Nothing is cached: two get calls give two separate ThemeUseCase instances.
    return newInstance(repositoryProvider.get());
  }

  public static ThemeUseCase_Factory create(
      Provider<DomesticPlaceRepository> repositoryProvider) {
    return new ThemeUseCase_Factory(repositoryProvider);
  }

  public static ThemeUseCase newInstance(DomesticPlaceRepository repository) {
    return new ThemeUseCase(repository);
  }
}
