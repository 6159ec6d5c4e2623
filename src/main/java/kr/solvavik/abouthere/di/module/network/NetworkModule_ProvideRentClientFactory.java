/*
 * Builds an OkHttpClient by passing a NetworkConfig, an HttpLoggingInterceptor and an
 * IErrorInterceptor to NetworkModule.INSTANCE.provideRentClient. get resolves the three providers
 * in argument order and forwards their results to the static provideRentClient. That method throws
 * a NullPointerException if the module returns null. Nothing is cached here, so each get call
 * returns whatever the module builds on that call; the Singleton scope recorded in the metadata is
 * left to the graph to apply.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "kr.solvavik.abouthere.di.qualifier.Rent",
  "kr.solvavik.abouthere.di.qualifier.ConfigRent",
  "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideRentClientFactory implements Factory<OkHttpClient> {
  public final Provider<NetworkConfig> networkConfigProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public final Provider<IErrorInterceptor> errorInterceptorProvider;

  public NetworkModule_ProvideRentClientFactory(Provider<NetworkConfig> networkConfigProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<IErrorInterceptor> errorInterceptorProvider) {
    this.networkConfigProvider = networkConfigProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved left to right: the config first, then the logging interceptor,
    // then the error interceptor. If one of them throws, the providers after it are not called.
    return provideRentClient(networkConfigProvider.get(), httpLoggingInterceptorProvider.get(), errorInterceptorProvider.get());
  }

  public static NetworkModule_ProvideRentClientFactory create(
      Provider<NetworkConfig> networkConfigProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<IErrorInterceptor> errorInterceptorProvider) {
    return new NetworkModule_ProvideRentClientFactory(networkConfigProvider, httpLoggingInterceptorProvider, errorInterceptorProvider);
  }

  // This method can be called directly with ready inputs. Its only check is that the module did
  // not return null.
  public static OkHttpClient provideRentClient(NetworkConfig networkConfig,
      HttpLoggingInterceptor httpLoggingInterceptor, IErrorInterceptor errorInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRentClient(networkConfig, httpLoggingInterceptor, errorInterceptor));
  }
}
