/*
 * Dagger factory for an OkHttpClient whose binding carries both the Foreign and the BaseQualifier
 * qualifiers. get resolves a HeaderConfig and an IErrorInterceptor, in that order, and passes both
 * to ForeignNetworkProvideModule.INSTANCE.provideForeignOkHttpClient. The scope metadata is empty,
 * so every get call builds a new client. The null check in the static method makes a null from the
 * module fail at once rather than later in the graph.
 */
package kr.solvavik.abouthere.foreign.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor;
import kr.solvavik.abouthere.core.remote.network.HeaderConfig;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.Foreign",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class ForeignNetworkProvideModule_ProvideForeignOkHttpClientFactory implements Factory<OkHttpClient> {
  // Header settings passed to the module when the client is built.
  public final Provider<HeaderConfig> configProvider;

  // Error interceptor that the module receives together with the header settings.
  public final Provider<IErrorInterceptor> interceptorProvider;

  public ForeignNetworkProvideModule_ProvideForeignOkHttpClientFactory(
      Provider<HeaderConfig> configProvider, Provider<IErrorInterceptor> interceptorProvider) {
    this.configProvider = configProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are resolved on each call, so their own scoping decides whether the same
    // config and interceptor are reused.
    return provideForeignOkHttpClient(configProvider.get(), interceptorProvider.get());
  }

  public static ForeignNetworkProvideModule_ProvideForeignOkHttpClientFactory create(
      Provider<HeaderConfig> configProvider, Provider<IErrorInterceptor> interceptorProvider) {
    return new ForeignNetworkProvideModule_ProvideForeignOkHttpClientFactory(configProvider, interceptorProvider);
  }

  public static OkHttpClient provideForeignOkHttpClient(HeaderConfig config,
      IErrorInterceptor interceptor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ForeignNetworkProvideModule.INSTANCE.provideForeignOkHttpClient(config, interceptor));
  }
}
