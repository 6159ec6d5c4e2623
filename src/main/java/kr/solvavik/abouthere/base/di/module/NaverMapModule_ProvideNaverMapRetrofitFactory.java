/*
 * Supplies a Retrofit built by NaverMapModule.INSTANCE from an OkHttpClient that clientProvider
 * resolves on each get, and a null Retrofit throws NullPointerException. Its output is the input
 * type of the NaverApi factory.
 */
package kr.solvavik.abouthere.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NaverMapModule_ProvideNaverMapRetrofitFactory implements Factory<Retrofit> {
  // Supplies the OkHttpClient passed to provideNaverMapRetrofit, and it is resolved before the
  // module method runs.
  public final Provider<OkHttpClient> clientProvider;

  public NaverMapModule_ProvideNaverMapRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideNaverMapRetrofit(clientProvider.get());
  }

  public static NaverMapModule_ProvideNaverMapRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new NaverMapModule_ProvideNaverMapRetrofitFactory(clientProvider);
  }

  public static Retrofit provideNaverMapRetrofit(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NaverMapModule.INSTANCE.provideNaverMapRetrofit(client));
  }
}
