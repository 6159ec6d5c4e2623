/*
 * Builds ForeignItemCardListUseCase from three Providers: the repository, the schedule-info use
 * case and the building use case. Each get() pulls all three in constructor order and hands them
 * to newInstance(), which calls the constructor. The factories for the two use-case dependencies
 * record Singleton scope. Whether those two are shared therefore depends on how their Providers
 * are wired, while this use case is unscoped and rebuilt each time.
 */
package kr.solvavik.abouthere.foreign.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForeignItemCardListUseCase_Factory implements Factory<ForeignItemCardListUseCase> {
  public final Provider<ForeignRepository> repositoryProvider;

  public final Provider<ForeignScheduleInfoUseCase> scheduleInfoUseCaseProvider;

  public final Provider<ForeignBuildingUseCase> buildingUseCaseProvider;

  public ForeignItemCardListUseCase_Factory(Provider<ForeignRepository> repositoryProvider,
      Provider<ForeignScheduleInfoUseCase> scheduleInfoUseCaseProvider,
      Provider<ForeignBuildingUseCase> buildingUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.scheduleInfoUseCaseProvider = scheduleInfoUseCaseProvider;
    this.buildingUseCaseProvider = buildingUseCaseProvider;
  }

  @Override
  public ForeignItemCardListUseCase get() {
    // All three Providers are called on every get(), and this factory caches none of them.
    return newInstance(repositoryProvider.get(), scheduleInfoUseCaseProvider.get(), buildingUseCaseProvider.get());
  }

  public static ForeignItemCardListUseCase_Factory create(
      Provider<ForeignRepository> repositoryProvider,
      Provider<ForeignScheduleInfoUseCase> scheduleInfoUseCaseProvider,
      Provider<ForeignBuildingUseCase> buildingUseCaseProvider) {
    return new ForeignItemCardListUseCase_Factory(repositoryProvider, scheduleInfoUseCaseProvider, buildingUseCaseProvider);
  }

  public static ForeignItemCardListUseCase newInstance(ForeignRepository repository,
      ForeignScheduleInfoUseCase foreignScheduleInfoUseCase,
      ForeignBuildingUseCase foreignBuildingUseCase) {
    return new ForeignItemCardListUseCase(repository, foreignScheduleInfoUseCase, foreignBuildingUseCase);
  }
}
