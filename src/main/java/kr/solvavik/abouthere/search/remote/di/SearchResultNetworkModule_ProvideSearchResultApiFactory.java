/*
 * Turns a Retrofit into a SearchResultApi by delegating to SearchResultNetworkModule.INSTANCE. The
 * recorded qualifier is SearchResult, so this sits on a network chain apart from the Search one.
 * Each get fetches a Retrofit and asks the module again, and nothing here caches the API.
 */
package kr.solvavik.abouthere.search.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.search.remote.api.SearchResultApi;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.search.remote.di.qualifier.SearchResult")
@DaggerGenerated
@SuppressWarnings({"unchecked","rawtypes"})
public final class SearchResultNetworkModule_ProvideSearchResultApiFactory implements Factory<SearchResultApi> {
  // Provides the Retrofit that the module turns into the SearchResultApi.
  public final Provider<Retrofit> retrofitProvider;

  public SearchResultNetworkModule_ProvideSearchResultApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchResultApi get() {
    return provideSearchResultApi(retrofitProvider.get());
  }

  public static SearchResultNetworkModule_ProvideSearchResultApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SearchResultNetworkModule_ProvideSearchResultApiFactory(retrofitProvider);
  }

  public static SearchResultApi provideSearchResultApi(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchResultNetworkModule.INSTANCE.provideSearchResultApi(retrofit));
  }
}
