/*
 * Supplies a Retrofit instance by taking an OkHttpClient from its provider and passing it to
 * RetrofitModule.INSTANCE.provideMediaRetrofit. The scope metadata is empty and the factory holds
 * no result, so each get call yields whatever the module returns on that call.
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
@QualifierMetadata("kr.solvavik.abouthere.di.qualifier.Media")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RetrofitModule_ProvideMediaRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideMediaRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideMediaRetrofit(okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideMediaRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideMediaRetrofitFactory(okHttpClientProvider);
  }

  // This method can be called directly with a ready OkHttpClient. A null from the module raises a
  // NullPointerException rather than being passed on.
  public static Retrofit provideMediaRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideMediaRetrofit(okHttpClient));
  }
}
