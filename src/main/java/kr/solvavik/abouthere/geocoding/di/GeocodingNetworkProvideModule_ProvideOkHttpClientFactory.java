/*
 * Dagger Factory for the geocoding OkHttpClient, marked singleton-scoped with Geocoding qualifiers
 * in its metadata. get pulls a HeaderConfig, UrlManager and GeocodingModuleDelegate from its
 * providers and hands them to GeocodingNetworkProvideModule's provideOkHttpClient. The factory
 * itself keeps no instance, so each get call builds the client again.
 */
package kr.solvavik.abouthere.geocoding.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.core.remote.network.HeaderConfig;
import kr.solvavik.abouthere.core.remote.network.UrlManager;
import kr.solvavik.abouthere.geocoding.delegate.GeocodingModuleDelegate;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "kr.solvavik.abouthere.auth.di.qualifier.Geocoding",
    "kr.solvavik.abouthere.auth.di.qualifier.GeocodingQualifier"
})
@DaggerGenerated
public final class GeocodingNetworkProvideModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  // Supplies the header settings handed to the module when the client is built.
  public final Provider<HeaderConfig> headerConfigProvider;

  public final Provider<UrlManager> urlManagerProvider;

  public final Provider<GeocodingModuleDelegate> delegateProvider;

  public GeocodingNetworkProvideModule_ProvideOkHttpClientFactory(
      Provider<HeaderConfig> headerConfigProvider, Provider<UrlManager> urlManagerProvider,
      Provider<GeocodingModuleDelegate> delegateProvider) {
    this.headerConfigProvider = headerConfigProvider;
    this.urlManagerProvider = urlManagerProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get call resolves all three providers, in constructor order, before building.
    return provideOkHttpClient(headerConfigProvider.get(), urlManagerProvider.get(), delegateProvider.get());
  }

  public static GeocodingNetworkProvideModule_ProvideOkHttpClientFactory create(
      Provider<HeaderConfig> headerConfigProvider, Provider<UrlManager> urlManagerProvider,
      Provider<GeocodingModuleDelegate> delegateProvider) {
    return new GeocodingNetworkProvideModule_ProvideOkHttpClientFactory(headerConfigProvider, urlManagerProvider, delegateProvider);
  }

  public static OkHttpClient provideOkHttpClient(HeaderConfig headerConfig, UrlManager urlManager,
      GeocodingModuleDelegate delegate) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(GeocodingNetworkProvideModule.INSTANCE.provideOkHttpClient(headerConfig, urlManager, delegate));
  }
}
