/*
 * Turns a Retrofit qualified with Search into a SearchApi by delegating to
 * SearchNetworkModule.INSTANCE. The Retrofit itself comes from the sibling Retrofit factory, which
 * sits on top of the URL manager, header config and OkHttpClient factories.
 */
package kr.solvavik.abouthere.search.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.search.remote.api.SearchApi;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.search.remote.di.qualifier.Search")
@DaggerGenerated
@SuppressWarnings({"unchecked","rawtypes"})
public final class SearchNetworkModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  public final Provider<Retrofit> retrofitProvider;

  public SearchNetworkModule_ProvideSearchApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    // A Retrofit is fetched on every call, and nothing here caches the resulting SearchApi.
    return provideSearchApi(retrofitProvider.get());
  }

  public static SearchNetworkModule_ProvideSearchApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SearchNetworkModule_ProvideSearchApiFactory(retrofitProvider);
  }

  public static SearchApi provideSearchApi(Retrofit retrofit) {
    // A null result from the module becomes a NullPointerException here rather than later at a
    // call site.
    return Preconditions.checkNotNullFromProvides(SearchNetworkModule.INSTANCE.provideSearchApi(retrofit));
  }
}
