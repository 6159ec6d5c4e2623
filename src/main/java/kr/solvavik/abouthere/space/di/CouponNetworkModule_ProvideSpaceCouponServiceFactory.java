/*
 * Turns a coupon Retrofit into a CouponSpaceApi through
 * CouponNetworkModule.INSTANCE.provideSpaceCouponService.
 * DataModule_ProvideCouponRepositoryFactory takes that API type to build a CouponRepository.
 */
package kr.solvavik.abouthere.space.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.space.data.http.CouponSpaceApi;

import retrofit2.Retrofit;

/**
 * The binding is unscoped, so each get() pulls a Retrofit from its provider and asks the module
 * again.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.space.di.qualifier.CouponSpace")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CouponNetworkModule_ProvideSpaceCouponServiceFactory implements Factory<CouponSpaceApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CouponNetworkModule_ProvideSpaceCouponServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CouponSpaceApi get() {
    return provideSpaceCouponService(retrofitProvider.get());
  }

  public static CouponNetworkModule_ProvideSpaceCouponServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CouponNetworkModule_ProvideSpaceCouponServiceFactory(retrofitProvider);
  }

  public static CouponSpaceApi provideSpaceCouponService(Retrofit retrofit) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(CouponNetworkModule.INSTANCE.provideSpaceCouponService(retrofit));
  }
}
