/*
 * Builds SpaceCalendarUseCase objects for Dagger from two providers: one for SpaceRepository and
 * one for IAppConfig. Each get() call asks both providers for a value and passes them to
 * newInstance, so whether an instance is shared depends on how those providers are bound.
 */
package kr.solvavik.abouthere.space.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.space.domain.repository.SpaceRepository;

/**
 * ScopeMetadata is empty, so this factory keeps no instance. The BaseQualifier entry marks one of
 * the two dependencies as qualified.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class SpaceCalendarUseCase_Factory implements Factory<SpaceCalendarUseCase> {
  public final Provider<SpaceRepository> repositoryProvider;

  public final Provider<IAppConfig> configProvider;

  public SpaceCalendarUseCase_Factory(Provider<SpaceRepository> repositoryProvider,
      Provider<IAppConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SpaceCalendarUseCase get() {
    // The repository is resolved before the config, which matches the constructor's parameter
    // order.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static SpaceCalendarUseCase_Factory create(Provider<SpaceRepository> repositoryProvider,
      Provider<IAppConfig> configProvider) {
    return new SpaceCalendarUseCase_Factory(repositoryProvider, configProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; get() also ends up here.
   */
  public static SpaceCalendarUseCase newInstance(SpaceRepository repository, IAppConfig config) {
    return new SpaceCalendarUseCase(repository, config);
  }
}
