/*
 * Produces the OkHttpClient bound under the Media qualifier. get() pulls an HttpLoggingInterceptor
 * and an IErrorInterceptor from two providers and passes them to
 * NetworkModule.INSTANCE.provideMediaClient. BaseQualifier also appears in the metadata. The Aws
 * client factory lists it as well and takes the same two interceptor types.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@QualifierMetadata({
    "kr.solvavik.abouthere.di.qualifier.Media",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class NetworkModule_ProvideMediaClientFactory implements Factory<OkHttpClient> {
  // Stored unresolved, so constructing the factory builds no interceptor. Both providers are read
  // only inside get().
  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<IErrorInterceptor> errorInterceptorProvider;

  public NetworkModule_ProvideMediaClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<IErrorInterceptor> errorInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging interceptor is resolved before the error interceptor because arguments evaluate
    // left to right. If either throws, no client is created, and no client is cached between
    // calls.
    return provideMediaClient(loggingInterceptorProvider.get(), errorInterceptorProvider.get());
  }

  public static NetworkModule_ProvideMediaClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<IErrorInterceptor> errorInterceptorProvider) {
    return new NetworkModule_ProvideMediaClientFactory(loggingInterceptorProvider, errorInterceptorProvider);
  }

  public static OkHttpClient provideMediaClient(HttpLoggingInterceptor loggingInterceptor,
      IErrorInterceptor errorInterceptor) {
    // A null client from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMediaClient(loggingInterceptor, errorInterceptor));
  }
}
