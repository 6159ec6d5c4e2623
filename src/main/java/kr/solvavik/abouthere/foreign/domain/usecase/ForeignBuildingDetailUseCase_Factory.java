/*
 * Supplies ForeignBuildingDetailUseCase objects to Dagger by holding six Providers and pulling one
 * value from each whenever get() is called. Callers that already hold the Providers enter through
 * create(). Both get() and direct callers reach the constructor through newInstance(). Nothing is
 * cached here: every get() resolves all six dependencies again and builds a new use case.
 */
package kr.solvavik.abouthere.foreign.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.common.local.dao.ForeignIconImageDao;
import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository;
import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase;

/**
 * Empty scope metadata marks this binding as unscoped. The listed qualifier means at least one
 * injected dependency is bound under that qualifier, so the matching qualified Provider has to be
 * passed in.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class ForeignBuildingDetailUseCase_Factory implements Factory<ForeignBuildingDetailUseCase> {
  /**
   * Providers are stored rather than values, so each dependency is looked up only when get() runs,
   * not when the factory is built.
   */
  public final Provider<ForeignRepository> repositoryProvider;

  public final Provider<ForeignScheduleInfoUseCase> scheduleInfoUseCaseProvider;

  public final Provider<ForeignIconImageDao> iconImageDaoProvider;

  public final Provider<ReviewListUseCase> reviewListUseCaseProvider;

  public final Provider<ForeignBuildingUseCase> buildingUseCaseProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public ForeignBuildingDetailUseCase_Factory(Provider<ForeignRepository> repositoryProvider,
      Provider<ForeignScheduleInfoUseCase> scheduleInfoUseCaseProvider,
      Provider<ForeignIconImageDao> iconImageDaoProvider,
      Provider<ReviewListUseCase> reviewListUseCaseProvider,
      Provider<ForeignBuildingUseCase> buildingUseCaseProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.scheduleInfoUseCaseProvider = scheduleInfoUseCaseProvider;
    this.iconImageDaoProvider = iconImageDaoProvider;
    this.reviewListUseCaseProvider = reviewListUseCaseProvider;
    this.buildingUseCaseProvider = buildingUseCaseProvider;
    this.analyticsActionProvider = analyticsActionProvider;
  }

  @Override
  public ForeignBuildingDetailUseCase get() {
    // The Providers are asked in the same order as the constructor parameters. If any one of them
    // fails, the build stops and no use case is returned.
    return newInstance(repositoryProvider.get(), scheduleInfoUseCaseProvider.get(), iconImageDaoProvider.get(), reviewListUseCaseProvider.get(), buildingUseCaseProvider.get(), analyticsActionProvider.get());
  }

  public static ForeignBuildingDetailUseCase_Factory create(
      Provider<ForeignRepository> repositoryProvider,
      Provider<ForeignScheduleInfoUseCase> scheduleInfoUseCaseProvider,
      Provider<ForeignIconImageDao> iconImageDaoProvider,
      Provider<ReviewListUseCase> reviewListUseCaseProvider,
      Provider<ForeignBuildingUseCase> buildingUseCaseProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    return new ForeignBuildingDetailUseCase_Factory(repositoryProvider, scheduleInfoUseCaseProvider, iconImageDaoProvider, reviewListUseCaseProvider, buildingUseCaseProvider, analyticsActionProvider);
  }

  public static ForeignBuildingDetailUseCase newInstance(ForeignRepository repository,
      ForeignScheduleInfoUseCase foreignScheduleInfoUseCase,
      ForeignIconImageDao iconImageDao, ReviewListUseCase reviewListUseCase,
      ForeignBuildingUseCase foreignBuildingUseCase, AnalyticsAction analyticsAction) {
    return new ForeignBuildingDetailUseCase(repository, foreignScheduleInfoUseCase, iconImageDao, reviewListUseCase, foreignBuildingUseCase, analyticsAction);
  }
}
