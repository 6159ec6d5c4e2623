/*
 * Produces the V5Api service by feeding a provider-supplied Retrofit to
 * ApiModule.INSTANCE.provideV5Service. The static wrapper rejects a null result with
 * NullPointerException, and get is the path the graph uses to reach it.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.network.api.V5Api;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiModule_ProvideV5ServiceFactory implements Factory<V5Api> {
  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideV5ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public V5Api get() {
    // The provider is queried and the module is called on every invocation, because no service is
    // stored in this factory.
    return provideV5Service(retrofitProvider.get());
  }

  public static ApiModule_ProvideV5ServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideV5ServiceFactory(retrofitProvider);
  }

  public static V5Api provideV5Service(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideV5Service(retrofit));
  }
}
