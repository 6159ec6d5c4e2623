/*
 * Builds the Space-qualified OkHttpClient from a HeaderConfig, a UrlManager and an
 * IErrorInterceptor via NetworkModule.INSTANCE.provideOkhttpClient. It follows the same shape as
 * the coupon client factory but carries the Space qualifier, so the two clients are distinct
 * bindings of one type. Its output is the client type that NetworkModule_ProvideRetrofitFactory
 * takes.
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
 * There is no scope, so each get() builds through the module again.
 */
@ScopeMetadata
@QualifierMetadata({
    "kr.solvavik.abouthere.space.di.qualifier.Space",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<HeaderConfig> headerConfigProvider;

  public final Provider<UrlManager> urlManagerProvider;

  public final Provider<IErrorInterceptor> interceptorProvider;

  public NetworkModule_ProvideOkhttpClientFactory(Provider<HeaderConfig> headerConfigProvider,
      Provider<UrlManager> urlManagerProvider, Provider<IErrorInterceptor> interceptorProvider) {
    this.headerConfigProvider = headerConfigProvider;
    this.urlManagerProvider = urlManagerProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are resolved, header config first, before the module call. An exception
    // in any one of them stops construction.
    return provideOkhttpClient(headerConfigProvider.get(), urlManagerProvider.get(), interceptorProvider.get());
  }

  public static NetworkModule_ProvideOkhttpClientFactory create(
      Provider<HeaderConfig> headerConfigProvider, Provider<UrlManager> urlManagerProvider,
      Provider<IErrorInterceptor> interceptorProvider) {
    return new NetworkModule_ProvideOkhttpClientFactory(headerConfigProvider, urlManagerProvider, interceptorProvider);
  }

  public static OkHttpClient provideOkhttpClient(HeaderConfig headerConfig, UrlManager urlManager,
      IErrorInterceptor interceptor) {
    // checkNotNullFromProvides turns a null client into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkhttpClient(headerConfig, urlManager, interceptor));
  }
}
