/*
 * Creates the coupon Retrofit instance from an OkHttpClient and a UrlManager via
 * CouponNetworkModule.INSTANCE.provideCouponRetrofit. The coupon service factory turns the
 * returned Retrofit into a CouponSpaceApi.
 */
package kr.solvavik.abouthere.space.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.core.remote.network.UrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Only the CouponSpace qualifier is recorded, which keeps this Retrofit binding apart from the
 * Space-qualified one. With no scope, each get() calls the module again.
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
public final class CouponNetworkModule_ProvideCouponRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<UrlManager> urlManagerProvider;

  public CouponNetworkModule_ProvideCouponRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<UrlManager> urlManagerProvider) {
    this.clientProvider = clientProvider;
    this.urlManagerProvider = urlManagerProvider;
  }

  @Override
  public Retrofit get() {
    // The client is obtained before the URL manager on every call.
    return provideCouponRetrofit(clientProvider.get(), urlManagerProvider.get());
  }

  public static CouponNetworkModule_ProvideCouponRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<UrlManager> urlManagerProvider) {
    return new CouponNetworkModule_ProvideCouponRetrofitFactory(clientProvider, urlManagerProvider);
  }

  public static Retrofit provideCouponRetrofit(OkHttpClient client, UrlManager urlManager) {
    // A null Retrofit from the module triggers NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(CouponNetworkModule.INSTANCE.provideCouponRetrofit(client, urlManager));
  }
}
