/*
 * Builds the Black Retrofit instance from an OkHttpClient and a UrlManager through
 * BlackNetworkModule.INSTANCE.provideRetrofit. It sits between the OkHttpClient factory and the
 * BlackApi factory, and its result is the only argument of provideBlackApi. Each get() resolves
 * both providers and calls the module anew, because no instance is held here.
 */
package kr.solvavik.abouthere.black.di;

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
@QualifierMetadata("kr.solvavik.abouthere.black.di.qualifier.Black")
@DaggerGenerated
public final class BlackNetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Resolved on each get(), after okHttpClientProvider because of argument order.
   */
  public final Provider<UrlManager> urlManagerProvider;

  public BlackNetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<UrlManager> urlManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlManagerProvider = urlManagerProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get(), urlManagerProvider.get());
  }

  public static BlackNetworkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<UrlManager> urlManagerProvider) {
    return new BlackNetworkModule_ProvideRetrofitFactory(okHttpClientProvider, urlManagerProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, UrlManager urlManager) {
    // A null Retrofit from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BlackNetworkModule.INSTANCE.provideRetrofit(okHttpClient, urlManager));
  }
}
