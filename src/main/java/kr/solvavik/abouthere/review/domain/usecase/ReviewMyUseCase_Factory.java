/*
 * Creates ReviewMyUseCase instances, each wrapping the review repository that the stored provider
 * returns when get is called. create and the constructor only capture the provider; newInstance
 * performs the constructor call itself. Nothing is cached, so every get produces a separate use
 * case.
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
public final class ReviewMyUseCase_Factory implements Factory<ReviewMyUseCase> {
  public final Provider<ReviewRepository> repositoryProvider;

  public ReviewMyUseCase_Factory(Provider<ReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReviewMyUseCase get() {
    // The repository is looked up at call time, not when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static ReviewMyUseCase_Factory create(Provider<ReviewRepository> repositoryProvider) {
    return new ReviewMyUseCase_Factory(repositoryProvider);
  }

  public static ReviewMyUseCase newInstance(ReviewRepository repository) {
    return new ReviewMyUseCase(repository);
  }
}
