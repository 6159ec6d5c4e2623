/*
 * Dagger Factory that builds GeocodingRepositoryImpl from a GeocodingApi. get asks the api
 * provider and hands the result to newInstance, so each call makes a new repository. The static
 * create and newInstance let callers build the factory or the repository without an existing
 * instance.
 */
package kr.solvavik.abouthere.geocoding.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.geocoding.data.api.GeocodingApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeocodingRepositoryImpl_Factory implements Factory<GeocodingRepositoryImpl> {
  public final Provider<GeocodingApi> apiProvider;

  public GeocodingRepositoryImpl_Factory(Provider<GeocodingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GeocodingRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static GeocodingRepositoryImpl_Factory create(Provider<GeocodingApi> apiProvider) {
    return new GeocodingRepositoryImpl_Factory(apiProvider);
  }

  public static GeocodingRepositoryImpl newInstance(GeocodingApi api) {
    return new GeocodingRepositoryImpl(api);
  }
}
