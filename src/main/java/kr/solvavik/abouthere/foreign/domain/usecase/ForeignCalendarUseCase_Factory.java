/*
 * Builds ForeignCalendarUseCase from a calendar repository and an app config, each taken from its
 * Provider at the moment get() runs. create() wraps the two Providers in a new factory.
 * newInstance() makes the actual constructor call, both for get() and for any caller that already
 * holds the values.
 */
package kr.solvavik.abouthere.foreign.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.foreign.domain.repository.ForeignCalendarRepository;

/**
 * This binding is unscoped, and at least one of its two dependencies is bound under the listed
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class ForeignCalendarUseCase_Factory implements Factory<ForeignCalendarUseCase> {
  public final Provider<ForeignCalendarRepository> repositoryProvider;

  public final Provider<IAppConfig> configProvider;

  public ForeignCalendarUseCase_Factory(Provider<ForeignCalendarRepository> repositoryProvider,
      Provider<IAppConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ForeignCalendarUseCase get() {
    // The repository is passed first and the config second, matching the constructor's parameter
    // order.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static ForeignCalendarUseCase_Factory create(
      Provider<ForeignCalendarRepository> repositoryProvider,
      Provider<IAppConfig> configProvider) {
    return new ForeignCalendarUseCase_Factory(repositoryProvider, configProvider);
  }

  public static ForeignCalendarUseCase newInstance(ForeignCalendarRepository repository,
      IAppConfig config) {
    return new ForeignCalendarUseCase(repository, config);
  }
}
