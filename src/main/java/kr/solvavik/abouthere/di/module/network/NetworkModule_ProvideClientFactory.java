/*
 * Builds the OkHttpClient from a NetworkConfig, an HttpLoggingInterceptor and an
 * IFirebaseCrashlytics, each held behind its own provider. get resolves the three inputs and hands
 * them to the static provideClient. provideClient calls NetworkModule.INSTANCE.provideClient and
 * throws NullPointerException if that returns null. The factory holds only its providers and keeps
 * no client of its own.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics;
import kr.solvavik.abouthere.network.NetworkConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class NetworkModule_ProvideClientFactory implements Factory<OkHttpClient> {
  public final Provider<NetworkConfig> configProvider;

  public final Provider<HttpLoggingInterceptor> interceptorProvider;

  public final Provider<IFirebaseCrashlytics> crashlyticsProvider;

  public NetworkModule_ProvideClientFactory(Provider<NetworkConfig> configProvider,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<IFirebaseCrashlytics> crashlyticsProvider) {
    this.configProvider = configProvider;
    this.interceptorProvider = interceptorProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the config is fetched before the interceptor
    // and then crashlytics. Each get builds through the module again.
    return provideClient(configProvider.get(), interceptorProvider.get(), crashlyticsProvider.get());
  }

  public static NetworkModule_ProvideClientFactory create(Provider<NetworkConfig> configProvider,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<IFirebaseCrashlytics> crashlyticsProvider) {
    return new NetworkModule_ProvideClientFactory(configProvider, interceptorProvider, crashlyticsProvider);
  }

  /**
   * This is the single place the module is reached, so get and any direct caller get the same null
   * check.
   */
  public static OkHttpClient provideClient(NetworkConfig config,
      HttpLoggingInterceptor interceptor, IFirebaseCrashlytics crashlytics) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideClient(config, interceptor, crashlytics));
  }
}
