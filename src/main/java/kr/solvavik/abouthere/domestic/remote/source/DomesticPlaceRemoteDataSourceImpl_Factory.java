/*
 * Creates DomesticPlaceRemoteDataSourceImpl around a DomesticPlaceApi. get() asks the provider for
 * the API and forwards it to newInstance; with no scope recorded, each call returns a new data
 * source.
 */
package kr.solvavik.abouthere.domestic.remote.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.domestic.remote.api.DomesticPlaceApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomesticPlaceRemoteDataSourceImpl_Factory implements Factory<DomesticPlaceRemoteDataSourceImpl> {
  public final Provider<DomesticPlaceApi> apiProvider;

  public DomesticPlaceRemoteDataSourceImpl_Factory(Provider<DomesticPlaceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DomesticPlaceRemoteDataSourceImpl get() {
    // The API is fetched fresh from its provider on each call rather than stored in this factory.
    return newInstance(apiProvider.get());
  }

  public static DomesticPlaceRemoteDataSourceImpl_Factory create(
      Provider<DomesticPlaceApi> apiProvider) {
    return new DomesticPlaceRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static DomesticPlaceRemoteDataSourceImpl newInstance(DomesticPlaceApi api) {
    return new DomesticPlaceRemoteDataSourceImpl(api);
  }
}
