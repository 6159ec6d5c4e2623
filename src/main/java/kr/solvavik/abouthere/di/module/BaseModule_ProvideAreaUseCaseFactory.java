/*
 * Supplies the area use case to the dependency graph. The factory holds a provider for the exhibit
 * repository, pulls a repository from it on each get(), and hands it to the module's
 * provideAreaUseCase. A null result is rejected.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.domain.IAreaUseCase;
import kr.solvavik.abouthere.di.repository.ExhibitRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class BaseModule_ProvideAreaUseCaseFactory implements Factory<IAreaUseCase> {
  public final Provider<ExhibitRepository> exhibitRepositoryProvider;

  public BaseModule_ProvideAreaUseCaseFactory(
      Provider<ExhibitRepository> exhibitRepositoryProvider) {
    this.exhibitRepositoryProvider = exhibitRepositoryProvider;
  }

  @Override
  public IAreaUseCase get() {
    // The repository is looked up at call time, not when the factory is built, so each call may
    // see whatever that provider currently returns.
    return provideAreaUseCase(exhibitRepositoryProvider.get());
  }

  public static BaseModule_ProvideAreaUseCaseFactory create(
      Provider<ExhibitRepository> exhibitRepositoryProvider) {
    return new BaseModule_ProvideAreaUseCaseFactory(exhibitRepositoryProvider);
  }

  public static IAreaUseCase provideAreaUseCase(ExhibitRepository repository) {
    // Throws NullPointerException when the module method returns null, so a missing use case fails
    // here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideAreaUseCase(repository));
  }
}
