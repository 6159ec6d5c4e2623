/*
 * Provides the OkHttpClient recorded with the DomesticExhibit qualifier. It passes a HeaderConfig,
 * an HttpLoggingInterceptor and an IErrorInterceptor to NetworkModule.provideDomesticClient. The
 * qualifier metadata also lists ConfigYeogi and BaseQualifier as used by this binding, and the
 * scope metadata records Singleton. How the client is assembled from the three inputs is decided
 * inside NetworkModule.
 */
package kr.solvavik.abouthere.domestic.remote.di;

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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
        "kr.solvavik.abouthere.domestic.remote.di.DomesticExhibit",
        "kr.solvavik.abouthere.base.di.qualifier.ConfigYeogi",
        "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class NetworkModule_ProvideDomesticClientFactory implements Factory<OkHttpClient> {
  // The three providers are resolved only inside get(), so building the factory creates none of
  // the client's inputs.
  public final Provider<HeaderConfig> headerConfigProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public final Provider<IErrorInterceptor> errorInterceptorProvider;

  public NetworkModule_ProvideDomesticClientFactory(Provider<HeaderConfig> headerConfigProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<IErrorInterceptor> errorInterceptorProvider) {
    this.headerConfigProvider = headerConfigProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call fetches all three inputs again and builds a new client. Any caching for the
    // Singleton scope happens outside this method.
    return provideDomesticClient(headerConfigProvider.get(), httpLoggingInterceptorProvider.get(), errorInterceptorProvider.get());
  }

  public static NetworkModule_ProvideDomesticClientFactory create(
      Provider<HeaderConfig> headerConfigProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<IErrorInterceptor> errorInterceptorProvider) {
    return new NetworkModule_ProvideDomesticClientFactory(headerConfigProvider, httpLoggingInterceptorProvider, errorInterceptorProvider);
  }

  // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
  // null, so callers never receive a null client.
  public static OkHttpClient provideDomesticClient(HeaderConfig headerConfig,
      HttpLoggingInterceptor httpLoggingInterceptor, IErrorInterceptor errorInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDomesticClient(headerConfig, httpLoggingInterceptor, errorInterceptor));
  }
}
