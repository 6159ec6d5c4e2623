/*
 * Builds the OkHttpClient qualified with Search from a HeaderConfig, a UrlManager and an
 * IErrorInterceptor. SearchNetworkModule.INSTANCE builds it, and the result goes to the Search
 * Retrofit factory. The scope metadata is empty: nothing here keeps the client, and every get asks
 * the module again.
 */
package kr.solvavik.abouthere.search.remote.di;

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
    "kr.solvavik.abouthere.search.remote.di.qualifier.Search",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
@SuppressWarnings({"unchecked","rawtypes"})
public final class SearchNetworkModule_ProvideSearchOkHttpClientFactory implements Factory<OkHttpClient> {
  // Supplies the HeaderConfig made by the Search header config factory.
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
    // Providers are read in header config, URL manager, error interceptor order, which matches the
    // module method's parameters.
    return provideSearchOkHttpClient(headerConfigProvider.get(), urlManagerProvider.get(), errorInterceptorProvider.get());
  }

  public static SearchNetworkModule_ProvideSearchOkHttpClientFactory create(
      Provider<HeaderConfig> headerConfigProvider, Provider<UrlManager> urlManagerProvider,
      Provider<IErrorInterceptor> errorInterceptorProvider) {
    return new SearchNetworkModule_ProvideSearchOkHttpClientFactory(headerConfigProvider, urlManagerProvider, errorInterceptorProvider);
  }

  public static OkHttpClient provideSearchOkHttpClient(HeaderConfig headerConfig,
      UrlManager urlManager, IErrorInterceptor errorInterceptor) {
    // A null client from the module throws NullPointerException instead of being handed to
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(SearchNetworkModule.INSTANCE.provideSearchOkHttpClient(headerConfig, urlManager, errorInterceptor));
  }
}
