/*
 * Supplies the Retrofit instance marked with the DomesticSearch qualifier. Each get() call pulls
 * an OkHttpClient and a UrlManager from their providers and hands them to
 * SearchNetworkModule.INSTANCE.provideSearchRetrofit. The factory caches nothing itself, so
 * repeated calls reach the module again.
 */
package kr.solvavik.abouthere.domestic.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.core.remote.network.UrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Empty scope metadata means this binding carries no scope, while the qualifier keeps it apart
 * from any other Retrofit binding.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.domestic.remote.di.DomesticSearch")
@DaggerGenerated
public final class SearchNetworkModule_ProvideSearchRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<UrlManager> urlManagerProvider;

  public SearchNetworkModule_ProvideSearchRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<UrlManager> urlManagerProvider) {
    this.clientProvider = clientProvider;
    this.urlManagerProvider = urlManagerProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved in order, client first and then URL manager, and both are read again
    // on every call.
    return provideSearchRetrofit(clientProvider.get(), urlManagerProvider.get());
  }

  public static SearchNetworkModule_ProvideSearchRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<UrlManager> urlManagerProvider) {
    return new SearchNetworkModule_ProvideSearchRetrofitFactory(clientProvider, urlManagerProvider);
  }

  public static Retrofit provideSearchRetrofit(OkHttpClient client, UrlManager urlManager) {
    // A null from the module throws NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(SearchNetworkModule.INSTANCE.provideSearchRetrofit(client, urlManager));
  }
}
