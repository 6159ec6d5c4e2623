/*
 * Produces the OkHttpClient bound under the Braze qualifier from a single HttpLoggingInterceptor.
 * get() pulls it from its provider, and provideBrazeClient passes it to NetworkModule.INSTANCE.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@QualifierMetadata("kr.solvavik.abouthere.di.qualifier.Braze")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class NetworkModule_ProvideBrazeClientFactory implements Factory<OkHttpClient> {
  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideBrazeClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Singleton scope is metadata only. This factory stores nothing, so every call fetches the
    // interceptor and asks the module for a client again.
    return provideBrazeClient(loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideBrazeClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideBrazeClientFactory(loggingInterceptorProvider);
  }

  public static OkHttpClient provideBrazeClient(HttpLoggingInterceptor loggingInterceptor) {
    // checkNotNullFromProvides rejects a null client with a NullPointerException, so injected
    // clients are never null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBrazeClient(loggingInterceptor));
  }
}
