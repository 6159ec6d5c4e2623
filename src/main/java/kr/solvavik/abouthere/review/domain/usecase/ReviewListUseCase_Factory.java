/*
 * Creates ReviewListUseCase instances, each wrapping the review repository taken from the stored
 * provider at the moment get runs. create builds the factory from a provider, and newInstance
 * makes the plain constructor call for callers already holding a repository. Nothing is cached
 * between calls, so each get returns a new use case.
 */
package kr.solvavik.abouthere.review.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.review.domain.repository.ReviewRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReviewListUseCase_Factory implements Factory<ReviewListUseCase> {
  public final Provider<ReviewRepository> repositoryProvider;

  public ReviewListUseCase_Factory(Provider<ReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReviewListUseCase get() {
    // The repository is fetched on every call, so the scoping of that binding decides whether use
    // cases share one.
    return newInstance(repositoryProvider.get());
  }

  public static ReviewListUseCase_Factory create(Provider<ReviewRepository> repositoryProvider) {
    return new ReviewListUseCase_Factory(repositoryProvider);
  }

  public static ReviewListUseCase newInstance(ReviewRepository repository) {
    return new ReviewListUseCase(repository);
  }
}
