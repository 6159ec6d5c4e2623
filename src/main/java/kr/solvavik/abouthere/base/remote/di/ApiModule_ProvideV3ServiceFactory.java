/*
 * Supplies the V3Api service by reading a Retrofit from its provider and handing it to ApiModule's
 * provideV3Service on each get. The result goes through a null check, so if the module method
 * returns null an exception is raised at injection time instead of null being passed on.
 */
package kr.solvavik.abouthere.base.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.remote.api.V3Api;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"kr.solvavik.abouthere.base.remote.di.V3", "kr.solvavik.abouthere.base.remote.di.Default"})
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

  // Usable without a provider when a Retrofit is already at hand.
  public static V3Api provideV3Service(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideV3Service(retrofit));
  }
}
