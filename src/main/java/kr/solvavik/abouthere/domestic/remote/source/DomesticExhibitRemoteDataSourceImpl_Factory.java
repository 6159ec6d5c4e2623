/*
 * Creates DomesticExhibitRemoteDataSourceImpl around a DomesticExhibitApi. get() fetches the API
 * from its provider and passes it to newInstance, giving a new data source on every call since no
 * scope is recorded.
 */
package kr.solvavik.abouthere.domestic.remote.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.domestic.remote.api.DomesticExhibitApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomesticExhibitRemoteDataSourceImpl_Factory implements Factory<DomesticExhibitRemoteDataSourceImpl> {
  public final Provider<DomesticExhibitApi> apiProvider;

  public DomesticExhibitRemoteDataSourceImpl_Factory(Provider<DomesticExhibitApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DomesticExhibitRemoteDataSourceImpl get() {
    // The provider is queried on each call, so whether the API object is shared depends on that
    // provider.
    return newInstance(apiProvider.get());
  }

  public static DomesticExhibitRemoteDataSourceImpl_Factory create(
      Provider<DomesticExhibitApi> apiProvider) {
    return new DomesticExhibitRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static DomesticExhibitRemoteDataSourceImpl newInstance(DomesticExhibitApi api) {
    return new DomesticExhibitRemoteDataSourceImpl(api);
  }
}
