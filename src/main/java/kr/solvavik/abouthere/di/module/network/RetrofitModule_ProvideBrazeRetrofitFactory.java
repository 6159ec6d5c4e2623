/*
 * Supplies a Retrofit instance by taking an OkHttpClient from its provider and passing it to
 * RetrofitModule.INSTANCE.provideBrazeRetrofit. No scope is recorded and no instance is held, so
 * every get call asks the module to build again.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.di.qualifier.Braze")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RetrofitModule_ProvideBrazeRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideBrazeRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideBrazeRetrofit(okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideBrazeRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideBrazeRetrofitFactory(okHttpClientProvider);
  }

  // This method can be used without a factory when a client is already at hand. A null result is
  // turned into a NullPointerException.
  public static Retrofit provideBrazeRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideBrazeRetrofit(okHttpClient));
  }
}
