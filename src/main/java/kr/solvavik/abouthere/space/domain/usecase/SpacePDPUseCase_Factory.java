/*
 * Builds SpacePDPUseCase for Dagger from a Repository provider and a ReviewListUseCase provider.
 * The ReviewListUseCase comes from the review domain package. get() resolves both providers in
 * constructor order and passes the results to newInstance, which calls the constructor directly.
 */
package kr.solvavik.abouthere.space.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase;
import kr.solvavik.abouthere.space.domain.repository.Repository;

/**
 * ViewModelScoped metadata means the owning view model component keeps one use case per view
 * model. The factory holds no instance of its own.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class SpacePDPUseCase_Factory implements Factory<SpacePDPUseCase> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<ReviewListUseCase> reviewListUseCaseProvider;

  public SpacePDPUseCase_Factory(Provider<Repository> repositoryProvider,
      Provider<ReviewListUseCase> reviewListUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.reviewListUseCaseProvider = reviewListUseCaseProvider;
  }

  @Override
  public SpacePDPUseCase get() {
    // A failure in either provider stops creation before the use case exists. The repository is
    // asked first, so an exception there means ReviewListUseCase is never resolved.
    return newInstance(repositoryProvider.get(), reviewListUseCaseProvider.get());
  }

  public static SpacePDPUseCase_Factory create(Provider<Repository> repositoryProvider,
      Provider<ReviewListUseCase> reviewListUseCaseProvider) {
    return new SpacePDPUseCase_Factory(repositoryProvider, reviewListUseCaseProvider);
  }

  /**
   * Takes both dependencies already resolved, so callers outside the provider graph can build the
   * use case too.
   */
  public static SpacePDPUseCase newInstance(Repository repository,
      ReviewListUseCase reviewListUseCase) {
    return new SpacePDPUseCase(repository, reviewListUseCase);
  }
}
