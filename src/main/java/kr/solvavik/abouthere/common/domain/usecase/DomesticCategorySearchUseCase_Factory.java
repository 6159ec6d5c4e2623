/*
 * Builds DomesticCategorySearchUseCase objects, which need both a recent-area repository and a
 * recent-search repository. get draws one value from each provider and passes them to newInstance
 * in that order.
 */
package kr.solvavik.abouthere.common.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.domain.repository.DomesticCategoryRecentAreaRepository;
import kr.solvavik.abouthere.common.domain.repository.DomesticCategoryRecentSearchRepository;

/**
 * Unscoped, so each get returns a new use case even when both providers hand back the same
 * repositories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomesticCategorySearchUseCase_Factory implements Factory<DomesticCategorySearchUseCase> {
  public final Provider<DomesticCategoryRecentAreaRepository> recentAreaRepositoryProvider;

  public final Provider<DomesticCategoryRecentSearchRepository> recentSearchRepositoryProvider;

  public DomesticCategorySearchUseCase_Factory(
      Provider<DomesticCategoryRecentAreaRepository> recentAreaRepositoryProvider,
      Provider<DomesticCategoryRecentSearchRepository> recentSearchRepositoryProvider) {
    this.recentAreaRepositoryProvider = recentAreaRepositoryProvider;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
  }

  @Override
  public DomesticCategorySearchUseCase get() {
    // Argument order matters: the recent-area repository comes first and the recent-search
    // repository second, matching the use case constructor's parameters.
    return newInstance(recentAreaRepositoryProvider.get(), recentSearchRepositoryProvider.get());
  }

  /**
   * Both providers are only stored here; neither is asked for a value until get runs.
   */
  public static DomesticCategorySearchUseCase_Factory create(
      Provider<DomesticCategoryRecentAreaRepository> recentAreaRepositoryProvider,
      Provider<DomesticCategoryRecentSearchRepository> recentSearchRepositoryProvider) {
    return new DomesticCategorySearchUseCase_Factory(recentAreaRepositoryProvider, recentSearchRepositoryProvider);
  }

  public static DomesticCategorySearchUseCase newInstance(
      DomesticCategoryRecentAreaRepository recentAreaRepository,
      DomesticCategoryRecentSearchRepository recentSearchRepository) {
    return new DomesticCategorySearchUseCase(recentAreaRepository, recentSearchRepository);
  }
}
