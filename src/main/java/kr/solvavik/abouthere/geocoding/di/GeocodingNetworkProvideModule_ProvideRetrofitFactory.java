/*
 * Dagger Factory for the geocoding Retrofit, marked singleton-scoped with Geocoding qualifiers in
 * its metadata. get takes the OkHttpClient, UrlManager and GeocodingModuleDelegate from its
 * providers and passes them to GeocodingNetworkProvideModule's provideRetrofit. Building a
 * Retrofit therefore first resolves an OkHttpClient.
 */
package kr.solvavik.abouthere.geocoding.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.core.remote.network.UrlManager;
import kr.solvavik.abouthere.geocoding.delegate.GeocodingModuleDelegate;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "kr.solvavik.abouthere.auth.di.qualifier.Geocoding",
    "kr.solvavik.abouthere.auth.di.qualifier.GeocodingQualifier"
})
@DaggerGenerated
public final class GeocodingNetworkProvideModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  // Resolved on every get call, so asking for a Retrofit also asks for a client.
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<UrlManager> urlManagerProvider;

  public final Provider<GeocodingModuleDelegate> delegateProvider;

  public GeocodingNetworkProvideModule_ProvideRetrofitFactory(
      Provider<OkHttpClient> clientProvider, Provider<UrlManager> urlManagerProvider,
      Provider<GeocodingModuleDelegate> delegateProvider) {
    this.clientProvider = clientProvider;
    this.urlManagerProvider = urlManagerProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Retrofit get() {
    // The factory keeps no instance, so each call runs the module method again with newly resolved
    // arguments.
    return provideRetrofit(clientProvider.get(), urlManagerProvider.get(), delegateProvider.get());
  }

  public static GeocodingNetworkProvideModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<UrlManager> urlManagerProvider,
      Provider<GeocodingModuleDelegate> delegateProvider) {
    return new GeocodingNetworkProvideModule_ProvideRetrofitFactory(clientProvider, urlManagerProvider, delegateProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient client, UrlManager urlManager,
      GeocodingModuleDelegate delegate) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(GeocodingNetworkProvideModule.INSTANCE.provideRetrofit(client, urlManager, delegate));
  }
}
