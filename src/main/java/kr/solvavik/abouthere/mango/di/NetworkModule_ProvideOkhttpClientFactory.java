/*
 * Produces the OkHttpClient for the network layer by combining a HeaderConfig, a UrlManager and an
 * IErrorInterceptor through NetworkModule's provideOkhttpClient. HeaderConfig is the type the
 * header config factory in this package produces, and the resulting client is the input the
 * Retrofit factory asks for. The metadata records BaseQualifier as a qualifier involved in this
 * binding.
 */
package kr.solvavik.abouthere.mango.di;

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
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class NetworkModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<HeaderConfig> headerConfigProvider;

  public final Provider<UrlManager> urlManagerProvider;

  public final Provider<IErrorInterceptor> errorInterceptorProvider;

  public NetworkModule_ProvideOkhttpClientFactory(Provider<HeaderConfig> headerConfigProvider,
      Provider<UrlManager> urlManagerProvider,
      Provider<IErrorInterceptor> errorInterceptorProvider) {
    this.headerConfigProvider = headerConfigProvider;
    this.urlManagerProvider = urlManagerProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved in the order header config, URL manager, error interceptor. Each
    // is hit once per get(), and this factory keeps nothing, so every call builds a separate
    // client unless the component caches it.
    return provideOkhttpClient(headerConfigProvider.get(), urlManagerProvider.get(), errorInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkhttpClientFactory create(
      Provider<HeaderConfig> headerConfigProvider, Provider<UrlManager> urlManagerProvider,
      Provider<IErrorInterceptor> errorInterceptorProvider) {
    return new NetworkModule_ProvideOkhttpClientFactory(headerConfigProvider, urlManagerProvider, errorInterceptorProvider);
  }

  public static OkHttpClient provideOkhttpClient(HeaderConfig headerConfig,
      UrlManager urlManager, IErrorInterceptor errorInterceptor) {
    // A null client from the module throws here rather than reaching Retrofit construction.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkhttpClient(headerConfig, urlManager, errorInterceptor));
  }
}
