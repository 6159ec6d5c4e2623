/*
 * Builds RepositoryImpl objects for injection from a held SpaceApi provider. get() fetches an API
 * and hands it to newInstance, which only calls the constructor.
 */
package kr.solvavik.abouthere.space.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.space.data.http.SpaceApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryImpl_Factory implements Factory<RepositoryImpl> {
  public final Provider<SpaceApi> apiProvider;

  public RepositoryImpl_Factory(Provider<SpaceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RepositoryImpl get() {
    // Every call gives a new RepositoryImpl; newInstance can be called directly when a SpaceApi is
    // already at hand.
    return newInstance(apiProvider.get());
  }

  public static RepositoryImpl_Factory create(Provider<SpaceApi> apiProvider) {
    return new RepositoryImpl_Factory(apiProvider);
  }

  public static RepositoryImpl newInstance(SpaceApi api) {
    return new RepositoryImpl(api);
  }
}
