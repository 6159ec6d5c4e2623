/*
 * Supplies the filter use case from the exhibit repository, following the same path as the area
 * and person factories. It resolves the repository on get(), passes it to provideFilterUseCase on
 * the module's shared INSTANCE, and rejects a null result.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.domain.IFilterUseCase;
import kr.solvavik.abouthere.di.repository.ExhibitRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class BaseModule_ProvideFilterUseCaseFactory implements Factory<IFilterUseCase> {
  public final Provider<ExhibitRepository> exhibitRepositoryProvider;

  public BaseModule_ProvideFilterUseCaseFactory(
      Provider<ExhibitRepository> exhibitRepositoryProvider) {
    this.exhibitRepositoryProvider = exhibitRepositoryProvider;
  }

  @Override
  public IFilterUseCase get() {
    // A new use case is requested from the module on every call; any caching happens outside this
    // factory.
    return provideFilterUseCase(exhibitRepositoryProvider.get());
  }

  public static BaseModule_ProvideFilterUseCaseFactory create(
      Provider<ExhibitRepository> exhibitRepositoryProvider) {
    return new BaseModule_ProvideFilterUseCaseFactory(exhibitRepositoryProvider);
  }

  public static IFilterUseCase provideFilterUseCase(ExhibitRepository repository) {
    // Null results throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideFilterUseCase(repository));
  }
}
