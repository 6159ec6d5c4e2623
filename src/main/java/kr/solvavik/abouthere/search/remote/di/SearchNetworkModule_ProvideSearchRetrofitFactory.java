/*
 * Builds the Retrofit qualified with Search from the Search OkHttpClient and the UrlManager. The
 * result is the input of the SearchApi factory. No scope is recorded, so each get asks the module
 * for a Retrofit again.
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
@QualifierMetadata("kr.solvavik.abouthere.search.remote.di.qualifier.Search")
@DaggerGenerated
@SuppressWarnings({"unchecked","rawtypes"})
public final class SearchNetworkModule_ProvideSearchRetrofitFactory implements Factory<Retrofit> {
  // The same UrlManager type also feeds the OkHttpClient factory, so the client and Retrofit are
  // built with the same kind of URL source.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<UrlManager> urlManagerProvider;

  public SearchNetworkModule_ProvideSearchRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<UrlManager> urlManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlManagerProvider = urlManagerProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched first, then the URL manager, matching provideSearchRetrofit's
    // parameter order.
    return provideSearchRetrofit(okHttpClientProvider.get(), urlManagerProvider.get());
  }

  public static SearchNetworkModule_ProvideSearchRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<UrlManager> urlManagerProvider) {
    return new SearchNetworkModule_ProvideSearchRetrofitFactory(okHttpClientProvider, urlManagerProvider);
  }

  public static Retrofit provideSearchRetrofit(OkHttpClient okHttpClient, UrlManager urlManager) {
    // Null from the module becomes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SearchNetworkModule.INSTANCE.provideSearchRetrofit(okHttpClient, urlManager));
  }
}
