/*
 * Builds DomesticRegionUseCase objects for Dagger injection; the use case receives a
 * DomesticExhibitRepository, taken from the stored provider on each get call and passed to the
 * constructor via newInstance.
 */
package kr.solvavik.abouthere.domestic.domain.usecase.search;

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
public final class DomesticRegionUseCase_Factory implements Factory<DomesticRegionUseCase> {
  // Supplies the same repository type that DomesticExhibitUseCase_Factory uses; it is read only
  // inside get.
  public final Provider<DomesticExhibitRepository> exhibitRepositoryProvider;

  public DomesticRegionUseCase_Factory(
      Provider<DomesticExhibitRepository> exhibitRepositoryProvider) {
    this.exhibitRepositoryProvider = exhibitRepositoryProvider;
  }

  @Override
  public DomesticRegionUseCase get() {
    return newInstance(exhibitRepositoryProvider.get());
  }

  public static DomesticRegionUseCase_Factory create(
      Provider<DomesticExhibitRepository> exhibitRepositoryProvider) {
    return new DomesticRegionUseCase_Factory(exhibitRepositoryProvider);
  }

  // For callers that already hold a repository; it skips the provider entirely and just runs the
  // constructor.
  public static DomesticRegionUseCase newInstance(
      DomesticExhibitRepository exhibitRepository) {
    return new DomesticRegionUseCase(exhibitRepository);
  }
}
