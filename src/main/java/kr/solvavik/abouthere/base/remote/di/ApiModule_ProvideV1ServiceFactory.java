/*
 * Supplies the V1Api service by reading a Retrofit from its provider and handing it to ApiModule's
 * provideV1Service on each get. The result goes through a null check, so if the module method
 * returns null an exception is raised at injection time instead of null being passed on.
 */
package kr.solvavik.abouthere.base.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.remote.api.V1Api;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"kr.solvavik.abouthere.base.remote.di.V1", "kr.solvavik.abouthere.base.remote.di.Default"})
@DaggerGenerated
public final class ApiModule_ProvideV1ServiceFactory implements Factory<V1Api> {
  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideV1ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public V1Api get() {
    return provideV1Service(retrofitProvider.get());
  }

  public static ApiModule_ProvideV1ServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideV1ServiceFactory(retrofitProvider);
  }

  // Usable without a provider when a Retrofit is already at hand.
  public static V1Api provideV1Service(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideV1Service(retrofit));
  }
}
