/*
 * Produces DomesticCategoryRecentSearchUseCase objects from the
 * DomesticCategoryRecentSearchRepository that its provider yields. get, create and newInstance
 * mirror the recent-area use case factory and differ only in the repository type.
 */
package kr.solvavik.abouthere.common.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.domain.repository.DomesticCategoryRecentSearchRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomesticCategoryRecentSearchUseCase_Factory implements Factory<DomesticCategoryRecentSearchUseCase> {
  /**
   * Read once per get; the factory keeps no other state.
   */
  public final Provider<DomesticCategoryRecentSearchRepository> recentSearchRepositoryProvider;

  public DomesticCategoryRecentSearchUseCase_Factory(
      Provider<DomesticCategoryRecentSearchRepository> recentSearchRepositoryProvider) {
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
  }

  @Override
  public DomesticCategoryRecentSearchUseCase get() {
    // The factory adds no check, so a null repository from the provider is passed on and a failure
    // the provider raises propagates unchanged.
    return newInstance(recentSearchRepositoryProvider.get());
  }

  public static DomesticCategoryRecentSearchUseCase_Factory create(
      Provider<DomesticCategoryRecentSearchRepository> recentSearchRepositoryProvider) {
    return new DomesticCategoryRecentSearchUseCase_Factory(recentSearchRepositoryProvider);
  }

  /**
   * Constructs the use case directly, so no provider is needed.
   */
  public static DomesticCategoryRecentSearchUseCase newInstance(
      DomesticCategoryRecentSearchRepository recentSearchRepository) {
    return new DomesticCategoryRecentSearchUseCase(recentSearchRepository);
  }
}
