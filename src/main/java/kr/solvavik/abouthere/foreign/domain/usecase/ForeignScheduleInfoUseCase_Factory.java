/*
 * Builds ForeignScheduleInfoUseCase from a ScheduleManager Provider. get() resolves the manager
 * and passes it to newInstance(), which calls the constructor.
 */
package kr.solvavik.abouthere.foreign.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.ScheduleManager;

/**
 * This binding is recorded as Singleton, and the building-detail, item-card-list and place-list
 * factories all take it as a dependency. Because get() here always constructs a new object, those
 * three share one instance only if the component reuses a single result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ForeignScheduleInfoUseCase_Factory implements Factory<ForeignScheduleInfoUseCase> {
  public final Provider<ScheduleManager> scheduleManagerProvider;

  public ForeignScheduleInfoUseCase_Factory(Provider<ScheduleManager> scheduleManagerProvider) {
    this.scheduleManagerProvider = scheduleManagerProvider;
  }

  @Override
  public ForeignScheduleInfoUseCase get() {
    return newInstance(scheduleManagerProvider.get());
  }

  public static ForeignScheduleInfoUseCase_Factory create(
      Provider<ScheduleManager> scheduleManagerProvider) {
    return new ForeignScheduleInfoUseCase_Factory(scheduleManagerProvider);
  }

  public static ForeignScheduleInfoUseCase newInstance(ScheduleManager scheduleManager) {
    return new ForeignScheduleInfoUseCase(scheduleManager);
  }
}
