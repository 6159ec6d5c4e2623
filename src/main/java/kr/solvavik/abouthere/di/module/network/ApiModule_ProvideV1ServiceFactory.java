/*
 * Produces the V1Api service from a Retrofit instance. get takes Retrofit from its provider and
 * passes it to ApiModule.INSTANCE.provideV1Service, and the static wrapper throws
 * NullPointerException if the module returns null.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.network.api.V1Api;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiModule_ProvideV1ServiceFactory implements Factory<V1Api> {
  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideV1ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public V1Api get() {
    // A new module call happens on each get, because this class caches nothing.
    return provideV1Service(retrofitProvider.get());
  }

  public static ApiModule_ProvideV1ServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideV1ServiceFactory(retrofitProvider);
  }

  public static V1Api provideV1Service(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideV1Service(retrofit));
  }
}
