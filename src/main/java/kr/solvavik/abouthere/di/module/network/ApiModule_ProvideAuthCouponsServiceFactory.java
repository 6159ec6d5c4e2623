/*
 * Supplies the CouponsApi bound under the AuthCoupons and Default qualifiers. get() takes a
 * Retrofit from retrofitProvider and passes it to the static provide method, which asks
 * ApiModule.INSTANCE for the service.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.network.api.CouponsApi;

import retrofit2.Retrofit;

@QualifierMetadata({
    "kr.solvavik.abouthere.di.qualifier.AuthCoupons",
    "kr.solvavik.abouthere.base.remote.di.Default"
})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class ApiModule_ProvideAuthCouponsServiceFactory implements Factory<CouponsApi> {
  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAuthCouponsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CouponsApi get() {
    // This class keeps no instance. The Singleton scope is only recorded in metadata, so each call
    // resolves the provider and asks the module again.
    return provideAuthCouponsService(retrofitProvider.get());
  }

  public static ApiModule_ProvideAuthCouponsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAuthCouponsServiceFactory(retrofitProvider);
  }

  public static CouponsApi provideAuthCouponsService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // service never reaches the caller.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAuthCouponsService(retrofit));
  }
}
