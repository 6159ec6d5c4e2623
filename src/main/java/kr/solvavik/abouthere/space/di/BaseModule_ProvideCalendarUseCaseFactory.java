/*
 * Supplies an ISpaceCalendarUseCase by pulling a SpaceRepository and an IAppConfig from their
 * providers and passing both to BaseModule.INSTANCE.provideCalendarUseCase. A null result throws
 * an exception and is never returned.
 */
package kr.solvavik.abouthere.space.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.domain.ISpaceCalendarUseCase;
import kr.solvavik.abouthere.space.domain.repository.SpaceRepository;

/**
 * The Singleton scope is only metadata here. get() calls the module on every invocation, so a
 * single shared use case depends on whoever holds this factory caching its result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseModule_ProvideCalendarUseCaseFactory implements Factory<ISpaceCalendarUseCase> {
  public final Provider<SpaceRepository> repositoryProvider;

  public final Provider<IAppConfig> configProvider;

  public BaseModule_ProvideCalendarUseCaseFactory(Provider<SpaceRepository> repositoryProvider,
      Provider<IAppConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ISpaceCalendarUseCase get() {
    // The repository is fetched before the config. If either provider throws, the module is never
    // reached.
    return provideCalendarUseCase(repositoryProvider.get(), configProvider.get());
  }

  public static BaseModule_ProvideCalendarUseCaseFactory create(
      Provider<SpaceRepository> repositoryProvider, Provider<IAppConfig> configProvider) {
    return new BaseModule_ProvideCalendarUseCaseFactory(repositoryProvider, configProvider);
  }

  public static ISpaceCalendarUseCase provideCalendarUseCase(SpaceRepository repository,
      IAppConfig config) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive null.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideCalendarUseCase(repository, config));
  }
}
