/*
 * Builds an OkHttpClient by reading an error interceptor, a general interceptor and a logging
 * interceptor from their providers and passing all three to NetworkModule's provideClient. Each
 * get reads the providers again and asks the module for a client. The result is null-checked, so a
 * null from the module fails with an exception rather than reaching callers.
 */
package kr.solvavik.abouthere.base.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"kr.solvavik.abouthere.base.remote.di.Default", "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"})
@DaggerGenerated
public final class NetworkModule_ProvideClientFactory implements Factory<OkHttpClient> {
  public final Provider<IErrorInterceptor> errorInterceptorProvider;

  // Held as a plain OkHttp Interceptor, unlike the two more specific interceptor types beside it.
  public final Provider<Interceptor> interceptorProvider;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideClientFactory(Provider<IErrorInterceptor> errorInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideClient(errorInterceptorProvider.get(), interceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideClientFactory create(
      Provider<IErrorInterceptor> errorInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideClientFactory(errorInterceptorProvider, interceptorProvider, loggingInterceptorProvider);
  }

  // Passes the three interceptors in the same order that get reads them. How they are arranged on
  // the client is decided inside NetworkModule.provideClient.
  public static OkHttpClient provideClient(IErrorInterceptor errorInterceptor,
      Interceptor interceptor, HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideClient(errorInterceptor, interceptor, loggingInterceptor));
  }
}
