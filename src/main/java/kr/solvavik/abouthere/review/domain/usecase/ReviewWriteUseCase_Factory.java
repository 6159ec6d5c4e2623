/*
 * Produces ReviewWriteUseCase objects wired to the review repository. Construction captures only
 * the provider. get fetches the repository and passes it to newInstance, which calls the use case
 * constructor, so each get returns a new use case and no state is shared by the factory.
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
public final class ReviewWriteUseCase_Factory implements Factory<ReviewWriteUseCase> {
  public final Provider<ReviewRepository> repositoryProvider;

  public ReviewWriteUseCase_Factory(Provider<ReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReviewWriteUseCase get() {
    // Repository resolution is deferred to this call; a failing provider surfaces here, not at
    // factory creation.
    return newInstance(repositoryProvider.get());
  }

  public static ReviewWriteUseCase_Factory create(Provider<ReviewRepository> repositoryProvider) {
    return new ReviewWriteUseCase_Factory(repositoryProvider);
  }

  public static ReviewWriteUseCase newInstance(ReviewRepository repository) {
    return new ReviewWriteUseCase(repository);
  }
}
