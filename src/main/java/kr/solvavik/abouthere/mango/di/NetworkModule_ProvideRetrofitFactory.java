/*
 * Builds Retrofit from an OkHttpClient and a UrlManager via NetworkModule's provideRetrofit. It
 * sits between the OkHttpClient factory and the MangoApi factory in this package. Both inputs are
 * pulled when get() runs, so a client must be resolvable before Retrofit can be made. UrlManager
 * is the type the service manager factory provides.
 */
package kr.solvavik.abouthere.mango.di;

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
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<UrlManager> urlManagerProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<UrlManager> urlManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlManagerProvider = urlManagerProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get(), urlManagerProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<UrlManager> urlManagerProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider, urlManagerProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, UrlManager urlManager) {
    // Null from the module raises an exception, so MangoApi creation never receives a null
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpClient, urlManager));
  }
}
