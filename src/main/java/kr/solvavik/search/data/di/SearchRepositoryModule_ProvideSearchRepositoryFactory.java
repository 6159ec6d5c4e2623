/*
 * Builds the SearchRepository through SearchRepositoryModule.provideSearchRepository. Each get()
 * first pulls a remote data source and a dispatcher from the two providers, then hands them to the
 * module. The instance keeps no result, so it builds a new repository on every call. The recorded
 * IO qualifier marks the dispatcher it asks for.
 */
package kr.solvavik.search.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kr.solvavik.abouthere.search.domain.repository.SearchRepository;
import kr.solvavik.search.data.source.ISearchRemoteDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.search.data.di.SearchRepositoryModule.IO")
@DaggerGenerated
public final class SearchRepositoryModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final SearchRepositoryModule module;

  private final Provider<ISearchRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SearchRepositoryModule_ProvideSearchRepositoryFactory(SearchRepositoryModule module,
      Provider<ISearchRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SearchRepository get() {
    // The providers are read at get() time, not at construction, so the dependencies are resolved
    // only when a repository is requested.
    return provideSearchRepository(module, remoteDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static SearchRepositoryModule_ProvideSearchRepositoryFactory create(
      SearchRepositoryModule module, Provider<ISearchRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SearchRepositoryModule_ProvideSearchRepositoryFactory(module, remoteDataSourceProvider, dispatcherProvider);
  }

  public static SearchRepository provideSearchRepository(SearchRepositoryModule instance,
      ISearchRemoteDataSource remoteDataSource, CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRepository(remoteDataSource, dispatcher));
  }
}
