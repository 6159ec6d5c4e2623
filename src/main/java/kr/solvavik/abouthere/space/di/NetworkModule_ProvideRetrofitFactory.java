/*
 * Assembles the Space Retrofit from an OkHttpClient and a UrlManager in
 * NetworkModule.INSTANCE.provideRetrofit. NetworkModule_ProvideSpaceServiceFactory consumes this
 * Retrofit type to make a SpaceApi.
 */
package kr.solvavik.abouthere.space.di;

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
 * The Space qualifier separates this Retrofit from the CouponSpace one. The binding is unscoped,
 * so nothing is cached here.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.space.di.qualifier.Space")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<UrlManager> urlManagerProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<UrlManager> urlManagerProvider) {
    this.clientProvider = clientProvider;
    this.urlManagerProvider = urlManagerProvider;
  }

  @Override
  public Retrofit get() {
    // The client is obtained before the URL manager on every get().
    return provideRetrofit(clientProvider.get(), urlManagerProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<OkHttpClient> clientProvider,
      Provider<UrlManager> urlManagerProvider) {
    return new NetworkModule_ProvideRetrofitFactory(clientProvider, urlManagerProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient client, UrlManager urlManager) {
    // A null Retrofit from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(client, urlManager));
  }
}
