/*
 * Builds a Retrofit instance from an OkHttpClient. get() resolves the client from its provider and
 * goes through the static provideZzimRetrofit. That method calls
 * ZzimNetworkModule.INSTANCE.provideZzimRetrofit and throws if the result is null.
 */
package kr.solvavik.abouthere.zzim.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The binding is unscoped, so each get() asks the module again. The Zzim qualifier ties this
 * binding to a specific qualified binding in the graph, not to just any Retrofit or OkHttpClient.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.zzim.remote.di.Zzim")
@DaggerGenerated
public final class ZzimNetworkModule_ProvideZzimRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public ZzimNetworkModule_ProvideZzimRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved on each call. If the client binding is scoped, the graph still hands
    // back its shared instance.
    return provideZzimRetrofit(okHttpClientProvider.get());
  }

  public static ZzimNetworkModule_ProvideZzimRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ZzimNetworkModule_ProvideZzimRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideZzimRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(ZzimNetworkModule.INSTANCE.provideZzimRetrofit(okHttpClient));
  }
}
