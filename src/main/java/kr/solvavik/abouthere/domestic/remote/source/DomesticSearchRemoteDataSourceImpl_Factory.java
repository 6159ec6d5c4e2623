/*
 * Creates DomesticSearchRemoteDataSourceImpl around a DomesticSearchApi. get() takes the API from
 * its provider and passes it to newInstance, and because no scope is recorded every call returns a
 * separate data source.
 */
package kr.solvavik.abouthere.domestic.remote.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.domestic.remote.api.DomesticSearchApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomesticSearchRemoteDataSourceImpl_Factory implements Factory<DomesticSearchRemoteDataSourceImpl> {
  public final Provider<DomesticSearchApi> apiProvider;

  public DomesticSearchRemoteDataSourceImpl_Factory(Provider<DomesticSearchApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DomesticSearchRemoteDataSourceImpl get() {
    // Each call reads the provider again, so sharing of the API object is decided by that
    // provider.
    return newInstance(apiProvider.get());
  }

  public static DomesticSearchRemoteDataSourceImpl_Factory create(
      Provider<DomesticSearchApi> apiProvider) {
    return new DomesticSearchRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static DomesticSearchRemoteDataSourceImpl newInstance(DomesticSearchApi api) {
    return new DomesticSearchRemoteDataSourceImpl(api);
  }
}
