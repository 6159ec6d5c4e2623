/*
 * Supplies V1RepositoryImpl instances by pulling a V1Api from the held provider and handing it to
 * the constructor.
 */
package kr.solvavik.abouthere.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.network.api.V1Api;

@DaggerGenerated
public final class V1RepositoryImpl_Factory implements Factory<V1RepositoryImpl> {
  public final Provider<V1Api> apiProvider;

  public V1RepositoryImpl_Factory(Provider<V1Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public V1RepositoryImpl get() {
    // Each call fetches the api from the provider again and builds a new repository, with no
    // caching here.
    return newInstance(apiProvider.get());
  }

  public static V1RepositoryImpl_Factory create(Provider<V1Api> apiProvider) {
    return new V1RepositoryImpl_Factory(apiProvider);
  }

  public static V1RepositoryImpl newInstance(V1Api api) {
    return new V1RepositoryImpl(api);
  }
}
