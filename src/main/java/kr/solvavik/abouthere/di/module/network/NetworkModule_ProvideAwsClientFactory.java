/*
 * Produces the OkHttpClient bound under the Aws qualifier. get() gathers a NetworkConfig, an
 * HttpLoggingInterceptor and an IErrorInterceptor from three providers and hands them to
 * NetworkModule.INSTANCE.provideAwsClient. The metadata also lists the ConfigAws and BaseQualifier
 * qualifiers among its inputs. ConfigAws is the same qualifier carried by the NetworkConfig
 * factory for Aws.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor;
import kr.solvavik.abouthere.network.NetworkConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@QualifierMetadata({
    "kr.solvavik.abouthere.di.qualifier.Aws",
    "kr.solvavik.abouthere.di.qualifier.ConfigAws",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class NetworkModule_ProvideAwsClientFactory implements Factory<OkHttpClient> {
  // Held as a provider and resolved only when get() runs. No NetworkConfig or client is cached by
  // this class.
  public final Provider<NetworkConfig> configProvider;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<IErrorInterceptor> errorInterceptorProvider;

  public NetworkModule_ProvideAwsClientFactory(Provider<NetworkConfig> configProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<IErrorInterceptor> errorInterceptorProvider) {
    this.configProvider = configProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the config is resolved first, then the logging
    // and error interceptors. If any provider throws, the client is not built.
    return provideAwsClient(configProvider.get(), loggingInterceptorProvider.get(), errorInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAwsClientFactory create(
      Provider<NetworkConfig> configProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<IErrorInterceptor> errorInterceptorProvider) {
    return new NetworkModule_ProvideAwsClientFactory(configProvider, loggingInterceptorProvider, errorInterceptorProvider);
  }

  public static OkHttpClient provideAwsClient(NetworkConfig config,
      HttpLoggingInterceptor loggingInterceptor, IErrorInterceptor errorInterceptor) {
    // A null client from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAwsClient(config, loggingInterceptor, errorInterceptor));
  }
}
