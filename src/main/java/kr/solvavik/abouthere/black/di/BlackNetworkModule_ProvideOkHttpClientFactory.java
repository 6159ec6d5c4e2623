/*
 * Builds the OkHttpClient used for Black requests from a HeaderConfig, a UrlManager and an
 * IErrorInterceptor, delegating to BlackNetworkModule.INSTANCE.provideOkHttpClient. Its
 * HeaderConfig and UrlManager inputs have the same types that the header-config and URL-manager
 * factories supply. The resulting client is one of the two inputs of the Retrofit factory. The
 * factory keeps no client, so every get() calls the module method again.
 */
package kr.solvavik.abouthere.black.di;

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

@ScopeMetadata
@QualifierMetadata({
    "kr.solvavik.abouthere.black.di.qualifier.Black",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class BlackNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<HeaderConfig> headerConfigProvider;

  public final Provider<UrlManager> urlManagerProvider;

  public final Provider<IErrorInterceptor> errorInterceptorProvider;

  public BlackNetworkModule_ProvideOkHttpClientFactory(Provider<HeaderConfig> headerConfigProvider,
      Provider<UrlManager> urlManagerProvider,
      Provider<IErrorInterceptor> errorInterceptorProvider) {
    this.headerConfigProvider = headerConfigProvider;
    this.urlManagerProvider = urlManagerProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved left to right before the module is called. If any provider
    // throws, the module method is never reached.
    return provideOkHttpClient(headerConfigProvider.get(), urlManagerProvider.get(), errorInterceptorProvider.get());
  }

  public static BlackNetworkModule_ProvideOkHttpClientFactory create(
      Provider<HeaderConfig> headerConfigProvider, Provider<UrlManager> urlManagerProvider,
      Provider<IErrorInterceptor> errorInterceptorProvider) {
    return new BlackNetworkModule_ProvideOkHttpClientFactory(headerConfigProvider, urlManagerProvider, errorInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HeaderConfig headerConfig, UrlManager urlManager,
      IErrorInterceptor errorInterceptor) {
    // A null from the module becomes a NullPointerException here, so a null client never reaches
    // the Retrofit factory.
    return Preconditions.checkNotNullFromProvides(BlackNetworkModule.INSTANCE.provideOkHttpClient(headerConfig, urlManager, errorInterceptor));
  }
}
