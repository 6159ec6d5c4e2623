/*
 * Produces DomesticCategoryRecentAreaUseCase objects, each wrapping the
 * DomesticCategoryRecentAreaRepository value that its provider returns at the moment of the call.
 */
package kr.solvavik.abouthere.common.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.domain.repository.DomesticCategoryRecentAreaRepository;

/**
 * No scope is recorded, so repeated get calls never return the same use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomesticCategoryRecentAreaUseCase_Factory implements Factory<DomesticCategoryRecentAreaUseCase> {
  /**
   * Typed by the repository interface, so the use case receives whichever implementation is bound
   * to it.
   */
  public final Provider<DomesticCategoryRecentAreaRepository> recentAreaRepositoryProvider;

  public DomesticCategoryRecentAreaUseCase_Factory(
      Provider<DomesticCategoryRecentAreaRepository> recentAreaRepositoryProvider) {
    this.recentAreaRepositoryProvider = recentAreaRepositoryProvider;
  }

  @Override
  public DomesticCategoryRecentAreaUseCase get() {
    return newInstance(recentAreaRepositoryProvider.get());
  }

  public static DomesticCategoryRecentAreaUseCase_Factory create(
      Provider<DomesticCategoryRecentAreaRepository> recentAreaRepositoryProvider) {
    return new DomesticCategoryRecentAreaUseCase_Factory(recentAreaRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static DomesticCategoryRecentAreaUseCase newInstance(
      DomesticCategoryRecentAreaRepository recentAreaRepository) {
    return new DomesticCategoryRecentAreaUseCase(recentAreaRepository);
  }
}
