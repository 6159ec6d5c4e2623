/*
 * Provides the OkHttpClient for the DomesticSearch qualifier through
 * SearchNetworkModule.provideSearchOkHttpClient. It builds the client from a HeaderConfig, a
 * UrlManager and an IErrorInterceptor. Unlike the domestic exhibit client, it takes a UrlManager
 * and no HttpLoggingInterceptor, and its metadata records no scope. By type, it takes the
 * HeaderConfig that the search header factory produces.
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
import kr.solvavik.abouthere.core.remote.network.UrlManager;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
        "kr.solvavik.abouthere.domestic.remote.di.DomesticSearch",
        "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class SearchNetworkModule_ProvideSearchOkHttpClientFactory implements Factory<OkHttpClient> {
  // The three providers are stored unresolved, and nothing is fetched until get() runs.
  public final Provider<HeaderConfig> headerConfigProvider;

  public final Provider<UrlManager> urlManagerProvider;

  public final Provider<IErrorInterceptor> errorInterceptorProvider;

  public SearchNetworkModule_ProvideSearchOkHttpClientFactory(
      Provider<HeaderConfig> headerConfigProvider, Provider<UrlManager> urlManagerProvider,
      Provider<IErrorInterceptor> errorInterceptorProvider) {
    this.headerConfigProvider = headerConfigProvider;
    this.urlManagerProvider = urlManagerProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // There is no scope and no cache here, so each call gathers all three inputs and yields a new
    // client.
    return provideSearchOkHttpClient(headerConfigProvider.get(), urlManagerProvider.get(), errorInterceptorProvider.get());
  }

  public static SearchNetworkModule_ProvideSearchOkHttpClientFactory create(
      Provider<HeaderConfig> headerConfigProvider, Provider<UrlManager> urlManagerProvider,
      Provider<IErrorInterceptor> errorInterceptorProvider) {
    return new SearchNetworkModule_ProvideSearchOkHttpClientFactory(headerConfigProvider, urlManagerProvider, errorInterceptorProvider);
  }

  // Static so that callers holding the three inputs can build a client directly. A null from the
  // module ends in a NullPointerException.
  public static OkHttpClient provideSearchOkHttpClient(HeaderConfig headerConfig,
      UrlManager urlManager, IErrorInterceptor errorInterceptor) {
    return Preconditions.checkNotNullFromProvides(SearchNetworkModule.INSTANCE.provideSearchOkHttpClient(headerConfig, urlManager, errorInterceptor));
  }
}
