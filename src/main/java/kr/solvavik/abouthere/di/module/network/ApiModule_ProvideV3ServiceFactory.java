/*
 * Produces the V3Api service. get draws a Retrofit from the held provider and routes it through
 * the static provideV3Service into ApiModule.INSTANCE, and a null return from the module surfaces
 * as a NullPointerException.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.network.api.V3Api;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiModule_ProvideV3ServiceFactory implements Factory<V3Api> {
  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideV3ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public V3Api get() {
    return provideV3Service(retrofitProvider.get());
  }

  public static ApiModule_ProvideV3ServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideV3ServiceFactory(retrofitProvider);
  }

  /**
   * Works without a factory instance when a Retrofit is already available, and the same null check
   * applies.
   */
  public static V3Api provideV3Service(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideV3Service(retrofit));
  }
}
