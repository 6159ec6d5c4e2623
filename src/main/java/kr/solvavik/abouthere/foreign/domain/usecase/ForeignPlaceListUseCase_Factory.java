/*
 * Builds ForeignPlaceListUseCase from five Providers: the repository, the schedule-info use case,
 * the wish DAO, the building use case and the analytics action. get() draws one value from each
 * Provider in constructor order and passes them to newInstance(), the only constructor call site.
 * A holder of ready Providers gets a new factory through create().
 */
package kr.solvavik.abouthere.foreign.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao;
import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository;

/**
 * The Singleton scope exists here only as metadata: get() still constructs a new use case on every
 * call. A single shared instance therefore relies on the caller invoking get() once and reusing
 * the result. The qualifier entry means at least one of the five dependencies is bound under it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class ForeignPlaceListUseCase_Factory implements Factory<ForeignPlaceListUseCase> {
  public final Provider<ForeignRepository> repositoryProvider;

  public final Provider<ForeignScheduleInfoUseCase> scheduleInfoUseCaseProvider;

  public final Provider<ForeignWishDao> wishDaoProvider;

  public final Provider<ForeignBuildingUseCase> buildingUseCaseProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public ForeignPlaceListUseCase_Factory(Provider<ForeignRepository> repositoryProvider,
      Provider<ForeignScheduleInfoUseCase> scheduleInfoUseCaseProvider,
      Provider<ForeignWishDao> wishDaoProvider,
      Provider<ForeignBuildingUseCase> buildingUseCaseProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.scheduleInfoUseCaseProvider = scheduleInfoUseCaseProvider;
    this.wishDaoProvider = wishDaoProvider;
    this.buildingUseCaseProvider = buildingUseCaseProvider;
    this.analyticsActionProvider = analyticsActionProvider;
  }

  @Override
  public ForeignPlaceListUseCase get() {
    // The argument order must match newInstance(): repository, schedule info, wish DAO, building,
    // then analytics.
    return newInstance(repositoryProvider.get(), scheduleInfoUseCaseProvider.get(), wishDaoProvider.get(), buildingUseCaseProvider.get(), analyticsActionProvider.get());
  }

  public static ForeignPlaceListUseCase_Factory create(
      Provider<ForeignRepository> repositoryProvider,
      Provider<ForeignScheduleInfoUseCase> scheduleInfoUseCaseProvider,
      Provider<ForeignWishDao> wishDaoProvider,
      Provider<ForeignBuildingUseCase> buildingUseCaseProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    return new ForeignPlaceListUseCase_Factory(repositoryProvider, scheduleInfoUseCaseProvider, wishDaoProvider, buildingUseCaseProvider, analyticsActionProvider);
  }

  public static ForeignPlaceListUseCase newInstance(ForeignRepository repository,
      ForeignScheduleInfoUseCase foreignScheduleInfoUseCase, ForeignWishDao wishDao,
      ForeignBuildingUseCase foreignBuildingUseCase, AnalyticsAction analyticsAction) {
    return new ForeignPlaceListUseCase(repository, foreignScheduleInfoUseCase, wishDao, foreignBuildingUseCase, analyticsAction);
  }
}
