/*
 * Creates SpacePDPOptionUseCase objects for Dagger. Each get() call resolves a Repository from the
 * one provider held here and hands it to newInstance.
 */
package kr.solvavik.abouthere.space.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.space.domain.repository.Repository;

/**
 * Scoped to the view model component, so one use case serves one view model. This factory itself
 * still builds a new object on each call.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class SpacePDPOptionUseCase_Factory implements Factory<SpacePDPOptionUseCase> {
  public final Provider<Repository> repositoryProvider;

  public SpacePDPOptionUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpacePDPOptionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SpacePDPOptionUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new SpacePDPOptionUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a resolved Repository, with no provider involved.
   */
  public static SpacePDPOptionUseCase newInstance(Repository repository) {
    return new SpacePDPOptionUseCase(repository);
  }
}
