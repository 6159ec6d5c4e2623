/*
 * Builds the review repository through the module's provideReviewRepository method. The method is
 * fed four dependencies pulled from providers: a user manager under the base qualifier, the remote
 * and local review data sources, and the IO-qualified dispatcher. The providers are stored at
 * construction and only queried inside get, so dependencies are resolved anew on each call. The
 * static provideReviewRepository helper makes the actual call and throws on a null result, which
 * lets callers that already hold the four objects skip the providers.
 */
package kr.solvavik.abouthere.review.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.review.data.source.local.ReviewLocalDataSource;
import kr.solvavik.abouthere.review.data.source.remote.ReviewRemoteDataSource;
import kr.solvavik.abouthere.review.domain.repository.ReviewRepository;

@ScopeMetadata
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier",
    "kr.solvavik.abouthere.review.data.di.ReviewRepositoryModule.IO"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReviewRepositoryModule_ProvideReviewRepositoryFactory implements Factory<ReviewRepository> {
  public final ReviewRepositoryModule module;

  // Supplies the user manager; the base qualifier listed in the metadata selects which binding
  // this is.
  public final Provider<IUserManager> managerProvider;

  public final Provider<ReviewRemoteDataSource> remoteDataSourceProvider;

  public final Provider<ReviewLocalDataSource> localDataSourceProvider;

  // Must supply the IO-qualified dispatcher, the same qualifier that the dispatcher factory
  // declares.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ReviewRepositoryModule_ProvideReviewRepositoryFactory(ReviewRepositoryModule module,
      Provider<IUserManager> managerProvider,
      Provider<ReviewRemoteDataSource> remoteDataSourceProvider,
      Provider<ReviewLocalDataSource> localDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ReviewRepository get() {
    // Arguments are fetched in the order manager, remote, local, dispatcher, which is the
    // parameter order provideReviewRepository expects; every get resolves all four again.
    return provideReviewRepository(module, managerProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static ReviewRepositoryModule_ProvideReviewRepositoryFactory create(
      ReviewRepositoryModule module, Provider<IUserManager> managerProvider,
      Provider<ReviewRemoteDataSource> remoteDataSourceProvider,
      Provider<ReviewLocalDataSource> localDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ReviewRepositoryModule_ProvideReviewRepositoryFactory(module, managerProvider, remoteDataSourceProvider, localDataSourceProvider, dispatcherProvider);
  }

  public static ReviewRepository provideReviewRepository(ReviewRepositoryModule instance,
      IUserManager manager, ReviewRemoteDataSource remoteDataSource,
      ReviewLocalDataSource localDataSource, CoroutineDispatcher dispatcher) {
    // A null repository from the module raises an exception here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewRepository(manager, remoteDataSource, localDataSource, dispatcher));
  }
}
