/*
 * Provides the DomesticExhibit Retrofit by passing an OkHttpClient to
 * NetworkModule.provideDomesticRetrofit. Unlike the client and API factories beside it, its
 * metadata records no scope. get() fetches the client and builds a new Retrofit on every call.
 */
package kr.solvavik.abouthere.domestic.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.domestic.remote.di.DomesticExhibit")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class NetworkModule_ProvideDomesticRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideDomesticRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideDomesticRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideDomesticRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideDomesticRetrofitFactory(okHttpClientProvider);
  }

  // The module's result is checked for null here. A null Retrofit therefore fails at this point
  // with a NullPointerException, not later inside an API factory.
  public static Retrofit provideDomesticRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDomesticRetrofit(okHttpClient));
  }
}
