/*
 * Supplies the person use case. get() pulls an exhibit repository from the stored provider and
 * passes it to the module's providePersonUseCase, whose result must not be null.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.domain.IPersonUseCase;
import kr.solvavik.abouthere.di.repository.ExhibitRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class BaseModule_ProvidePersonUseCaseFactory implements Factory<IPersonUseCase> {
  /**
   * This is the same repository binding the area and filter factories read. Whether they receive
   * one shared instance depends on that binding's own scope.
   */
  public final Provider<ExhibitRepository> exhibitRepositoryProvider;

  public BaseModule_ProvidePersonUseCaseFactory(
      Provider<ExhibitRepository> exhibitRepositoryProvider) {
    this.exhibitRepositoryProvider = exhibitRepositoryProvider;
  }

  @Override
  public IPersonUseCase get() {
    return providePersonUseCase(exhibitRepositoryProvider.get());
  }

  public static BaseModule_ProvidePersonUseCaseFactory create(
      Provider<ExhibitRepository> exhibitRepositoryProvider) {
    return new BaseModule_ProvidePersonUseCaseFactory(exhibitRepositoryProvider);
  }

  public static IPersonUseCase providePersonUseCase(ExhibitRepository repository) {
    // Wraps the module call so that a null becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.providePersonUseCase(repository));
  }
}
