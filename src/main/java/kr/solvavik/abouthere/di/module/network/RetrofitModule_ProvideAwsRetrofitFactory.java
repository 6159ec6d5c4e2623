/*
 * Supplies a Retrofit instance by taking an OkHttpClient from its provider and passing it to
 * RetrofitModule.INSTANCE.provideAwsRetrofit. The scope metadata names no scope and the factory
 * caches nothing, so each get call returns whatever the module builds on that call.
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
@QualifierMetadata("kr.solvavik.abouthere.di.qualifier.Aws")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RetrofitModule_ProvideAwsRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideAwsRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideAwsRetrofit(okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideAwsRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideAwsRetrofitFactory(okHttpClientProvider);
  }

  // This method can be called directly with an existing OkHttpClient. A null from the module
  // raises a NullPointerException.
  public static Retrofit provideAwsRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideAwsRetrofit(okHttpClient));
  }
}
