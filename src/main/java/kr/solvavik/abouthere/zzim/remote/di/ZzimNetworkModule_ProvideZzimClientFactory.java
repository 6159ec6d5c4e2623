/*
 * Supplies the OkHttpClient for the zzim remote package. get() resolves a header config, a logging
 * interceptor and an error interceptor from its providers. It passes them to
 * ZzimNetworkModule.INSTANCE.provideZzimClient and rejects a null result. create() wires the
 * factory from providers, and the static provideZzimClient takes the three objects directly.
 */
package kr.solvavik.abouthere.zzim.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor;
import kr.solvavik.abouthere.core.remote.network.HeaderConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The Singleton scope is recorded here but applied by the component that wraps this factory; get()
 * itself calls the module on every call. The three qualifiers pick specific bindings from among
 * the same-typed ones in the graph.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "kr.solvavik.abouthere.zzim.remote.di.Zzim",
    "kr.solvavik.abouthere.base.di.qualifier.ConfigYeogi",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class ZzimNetworkModule_ProvideZzimClientFactory implements Factory<OkHttpClient> {
  // These are held as providers, so no header config or interceptor is built before get() runs.
  public final Provider<HeaderConfig> headerConfigProvider;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<IErrorInterceptor> errorInterceptorProvider;

  public ZzimNetworkModule_ProvideZzimClientFactory(Provider<HeaderConfig> headerConfigProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<IErrorInterceptor> errorInterceptorProvider) {
    this.headerConfigProvider = headerConfigProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are called in parameter order: header config, then logging interceptor, then
    // error interceptor. If one of them throws, the ones after it are not called.
    return provideZzimClient(headerConfigProvider.get(), loggingInterceptorProvider.get(), errorInterceptorProvider.get());
  }

  public static ZzimNetworkModule_ProvideZzimClientFactory create(
      Provider<HeaderConfig> headerConfigProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<IErrorInterceptor> errorInterceptorProvider) {
    return new ZzimNetworkModule_ProvideZzimClientFactory(headerConfigProvider, loggingInterceptorProvider, errorInterceptorProvider);
  }

  public static OkHttpClient provideZzimClient(HeaderConfig headerConfig,
      HttpLoggingInterceptor loggingInterceptor, IErrorInterceptor errorInterceptor) {
    // Reaches the module through its INSTANCE field. A null return throws here and never reaches
    // the code that consumes the client.
    return Preconditions.checkNotNullFromProvides(ZzimNetworkModule.INSTANCE.provideZzimClient(headerConfig, loggingInterceptor, errorInterceptor));
  }
}
