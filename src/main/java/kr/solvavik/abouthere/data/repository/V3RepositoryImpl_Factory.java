/*
 * Supplies V3RepositoryImpl instances by pulling a V3Api from the held provider and handing it to
 * the constructor.
 */
package kr.solvavik.abouthere.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.network.api.V3Api;

@DaggerGenerated
public final class V3RepositoryImpl_Factory implements Factory<V3RepositoryImpl> {
  public final Provider<V3Api> apiProvider;

  public V3RepositoryImpl_Factory(Provider<V3Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public V3RepositoryImpl get() {
    // Each call fetches the api from the provider again and builds a new repository, with no
    // caching here.
    return newInstance(apiProvider.get());
  }

  public static V3RepositoryImpl_Factory create(Provider<V3Api> apiProvider) {
    return new V3RepositoryImpl_Factory(apiProvider);
  }

  public static V3RepositoryImpl newInstance(V3Api api) {
    return new V3RepositoryImpl(api);
  }
}
