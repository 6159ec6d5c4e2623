/*
 * Constructs ReviewRepositoryImpl by calling its constructor with a user manager, remote and local
 * review data sources, and a coroutine dispatcher. Four providers are captured at construction and
 * read only when get runs, so each get yields a new repository built from freshly resolved
 * arguments. newInstance holds the constructor call so the same wiring works with dependencies
 * that are already built, and create is the static way to build the factory itself.
 */
package kr.solvavik.abouthere.review.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.review.data.source.local.ReviewLocalDataSource;
import kr.solvavik.abouthere.review.data.source.remote.ReviewRemoteDataSource;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReviewRepositoryImpl_Factory implements Factory<ReviewRepositoryImpl> {
  // User manager binding, chosen by the base qualifier named in the metadata.
  public final Provider<IUserManager> userManagerProvider;

  public final Provider<ReviewRemoteDataSource> remoteDataSourceProvider;

  public final Provider<ReviewLocalDataSource> localDataSourceProvider;

  // Dispatcher passed as the repository's fourth constructor argument.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ReviewRepositoryImpl_Factory(Provider<IUserManager> userManagerProvider,
      Provider<ReviewRemoteDataSource> remoteDataSourceProvider,
      Provider<ReviewLocalDataSource> localDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userManagerProvider = userManagerProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ReviewRepositoryImpl get() {
    // Every call creates a separate ReviewRepositoryImpl; any sharing has to come from a scope
    // outside this factory.
    return newInstance(userManagerProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static ReviewRepositoryImpl_Factory create(Provider<IUserManager> userManagerProvider,
      Provider<ReviewRemoteDataSource> remoteDataSourceProvider,
      Provider<ReviewLocalDataSource> localDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ReviewRepositoryImpl_Factory(userManagerProvider, remoteDataSourceProvider, localDataSourceProvider, dispatcherProvider);
  }

  public static ReviewRepositoryImpl newInstance(IUserManager userManager,
      ReviewRemoteDataSource remoteDataSource, ReviewLocalDataSource localDataSource,
      CoroutineDispatcher dispatcher) {
    // No null check is applied here; the constructor receives exactly what the providers returned.
    return new ReviewRepositoryImpl(userManager, remoteDataSource, localDataSource, dispatcher);
  }
}
