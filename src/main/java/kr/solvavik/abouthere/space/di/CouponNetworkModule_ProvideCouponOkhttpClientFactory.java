/*
 * Produces the OkHttpClient for coupon traffic by combining a HeaderConfig, a UrlManager and an
 * IErrorInterceptor in CouponNetworkModule.INSTANCE.provideCouponOkhttpClient. Each get() fetches
 * all three dependencies again from their providers before the call. The client it returns is the
 * input type of the coupon Retrofit factory.
 */
package kr.solvavik.abouthere.space.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor;
import kr.solvavik.abouthere.core.remote.network.HeaderConfig;
import kr.solvavik.abouthere.core.remote.network.UrlManager;

import okhttp3.OkHttpClient;

/**
 * The binding is unscoped, so nothing here caches the client and every get() builds through the
 * module again.
 */
@ScopeMetadata
@QualifierMetadata({
    "kr.solvavik.abouthere.space.di.qualifier.CouponSpace",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CouponNetworkModule_ProvideCouponOkhttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<HeaderConfig> headerConfigProvider;

  public final Provider<UrlManager> urlManagerProvider;

  public final Provider<IErrorInterceptor> interceptorProvider;

  public CouponNetworkModule_ProvideCouponOkhttpClientFactory(
      Provider<HeaderConfig> headerConfigProvider, Provider<UrlManager> urlManagerProvider,
      Provider<IErrorInterceptor> interceptorProvider) {
    this.headerConfigProvider = headerConfigProvider;
    this.urlManagerProvider = urlManagerProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Dependencies are resolved in the order header config, URL manager, interceptor. A provider
    // that throws stops the call before the module is reached.
    return provideCouponOkhttpClient(headerConfigProvider.get(), urlManagerProvider.get(), interceptorProvider.get());
  }

  public static CouponNetworkModule_ProvideCouponOkhttpClientFactory create(
      Provider<HeaderConfig> headerConfigProvider, Provider<UrlManager> urlManagerProvider,
      Provider<IErrorInterceptor> interceptorProvider) {
    return new CouponNetworkModule_ProvideCouponOkhttpClientFactory(headerConfigProvider, urlManagerProvider, interceptorProvider);
  }

  public static OkHttpClient provideCouponOkhttpClient(HeaderConfig headerConfig,
      UrlManager urlManager, IErrorInterceptor interceptor) {
    // A null from the module becomes a NullPointerException, so the returned client is never null.
    return Preconditions.checkNotNullFromProvides(CouponNetworkModule.INSTANCE.provideCouponOkhttpClient(headerConfig, urlManager, interceptor));
  }
}
