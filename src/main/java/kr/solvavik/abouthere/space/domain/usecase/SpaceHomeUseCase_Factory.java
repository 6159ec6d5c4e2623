/*
 * Creates SpaceHomeUseCase objects for Dagger. Each get() call resolves a Repository from the
 * single provider and passes it to newInstance.
 */
package kr.solvavik.abouthere.space.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.space.domain.repository.Repository;

/**
 * ViewModelScoped metadata ties the use case to one view model component. Any caching is done by
 * that component, because get() below builds a new object on every call.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class SpaceHomeUseCase_Factory implements Factory<SpaceHomeUseCase> {
  public final Provider<Repository> repositoryProvider;

  public SpaceHomeUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpaceHomeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SpaceHomeUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new SpaceHomeUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct constructor call with a Repository that is already resolved.
   */
  public static SpaceHomeUseCase newInstance(Repository repository) {
    return new SpaceHomeUseCase(repository);
  }
}
