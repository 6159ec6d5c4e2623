/*
 * Produces ReviewReportUseCase objects bound to the review repository. The factory keeps only the
 * provider; the repository is fetched and the use case constructed inside get through newInstance.
 * Repeated get calls therefore give distinct use case instances, while whether they share a
 * repository depends on how that binding is scoped.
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
public final class ReviewReportUseCase_Factory implements Factory<ReviewReportUseCase> {
  public final Provider<ReviewRepository> repositoryProvider;

  public ReviewReportUseCase_Factory(Provider<ReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReviewReportUseCase get() {
    // Each call resolves the repository and constructs a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static ReviewReportUseCase_Factory create(
      Provider<ReviewRepository> repositoryProvider) {
    return new ReviewReportUseCase_Factory(repositoryProvider);
  }

  public static ReviewReportUseCase newInstance(ReviewRepository repository) {
    return new ReviewReportUseCase(repository);
  }
}
