/*
 * Builds the OkHttpClient qualified with SearchResult from a UrlManager, a HeaderConfig and an
 * IErrorInterceptor through SearchResultNetworkModule.INSTANCE. The recorded qualifiers include
 * SearchResult, Search and BaseQualifier, so the inputs may come from both the SearchResult and
 * the Search bindings. No scope is recorded, and each get calls the module again.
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
    "kr.solvavik.abouthere.search.remote.di.qualifier.SearchResult",
    "kr.solvavik.abouthere.search.remote.di.qualifier.Search",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
@SuppressWarnings({"unchecked","rawtypes"})
public final class SearchResultNetworkModule_ProvideSearchResultClientFactory implements Factory<OkHttpClient> {
  // Unlike the Search client factory, this one takes the URL manager first.
  public final Provider<UrlManager> urlManagerProvider;

  public final Provider<HeaderConfig> headerConfigProvider;

  public final Provider<IErrorInterceptor> errorInterceptorProvider;

  public SearchResultNetworkModule_ProvideSearchResultClientFactory(
      Provider<UrlManager> urlManagerProvider, Provider<HeaderConfig> headerConfigProvider,
      Provider<IErrorInterceptor> errorInterceptorProvider) {
    this.urlManagerProvider = urlManagerProvider;
    this.headerConfigProvider = headerConfigProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are read in URL manager, header config, error interceptor order. That must follow
    // provideSearchResultClient's parameters, and the three types differ, so a swap fails to
    // compile.
    return provideSearchResultClient(urlManagerProvider.get(), headerConfigProvider.get(), errorInterceptorProvider.get());
  }

  public static SearchResultNetworkModule_ProvideSearchResultClientFactory create(
      Provider<UrlManager> urlManagerProvider, Provider<HeaderConfig> headerConfigProvider,
      Provider<IErrorInterceptor> errorInterceptorProvider) {
    return new SearchResultNetworkModule_ProvideSearchResultClientFactory(urlManagerProvider, headerConfigProvider, errorInterceptorProvider);
  }

  public static OkHttpClient provideSearchResultClient(UrlManager urlManager,
      HeaderConfig headerConfig, IErrorInterceptor errorInterceptor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SearchResultNetworkModule.INSTANCE.provideSearchResultClient(urlManager, headerConfig, errorInterceptor));
  }
}
