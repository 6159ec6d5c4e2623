/*
 * Dagger Factory that turns a Retrofit into a GeocodingApi through GeocodingNetworkProvideModule's
 * provideUsersApi, marked singleton-scoped with the Geocoding qualifier. get fetches the Retrofit
 * from its provider on each call; the factory keeps no instance of its own.
 */
package kr.solvavik.abouthere.geocoding.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.geocoding.data.api.GeocodingApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.auth.di.qualifier.Geocoding")
@DaggerGenerated
public final class GeocodingNetworkProvideModule_ProvideUsersApiFactory implements Factory<GeocodingApi> {
  public final Provider<Retrofit> retrofitProvider;

  public GeocodingNetworkProvideModule_ProvideUsersApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeocodingApi get() {
    return provideUsersApi(retrofitProvider.get());
  }

  public static GeocodingNetworkProvideModule_ProvideUsersApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GeocodingNetworkProvideModule_ProvideUsersApiFactory(retrofitProvider);
  }

  public static GeocodingApi provideUsersApi(Retrofit retrofit) {
    // A null GeocodingApi from the module method throws a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(GeocodingNetworkProvideModule.INSTANCE.provideUsersApi(retrofit));
  }
}
