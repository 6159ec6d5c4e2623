/*
 * Builds the search-result Retrofit for Dagger by taking a UrlManager and an OkHttpClient from
 * their providers and passing them to SearchResultNetworkModule. get fetches both dependencies and
 * then delegates to the static provideSearchResultRetrofit, which callers that already hold the
 * values can use directly.
 */
package kr.solvavik.abouthere.search.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.solvavik.abouthere.core.remote.network.UrlManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({
    "kr.solvavik.abouthere.search.remote.di.qualifier.SearchResult",
    "kr.solvavik.abouthere.search.remote.di.qualifier.Search"
})
@DaggerGenerated
public final class SearchResultNetworkModule_ProvideSearchResultRetrofitFactory implements Factory<Retrofit> {
  private final Provider<UrlManager> urlManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public SearchResultNetworkModule_ProvideSearchResultRetrofitFactory(
      Provider<UrlManager> urlManagerProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.urlManagerProvider = urlManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here: each get asks both providers again and builds through the module.
    return provideSearchResultRetrofit(urlManagerProvider.get(), okHttpClientProvider.get());
  }

  // Only stores the providers; neither is called until get.
  public static SearchResultNetworkModule_ProvideSearchResultRetrofitFactory create(
      Provider<UrlManager> urlManagerProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new SearchResultNetworkModule_ProvideSearchResultRetrofitFactory(urlManagerProvider, okHttpClientProvider);
  }

  public static Retrofit provideSearchResultRetrofit(UrlManager urlManager,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws if the module returns null, so get never hands out a null
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(SearchResultNetworkModule.INSTANCE.provideSearchResultRetrofit(urlManager, okHttpClient));
  }
}
