/*
 * Supplies V5RepositoryImpl instances by pulling a V5Api from the held provider and handing it to
 * the constructor.
 */
package kr.solvavik.abouthere.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.network.api.V5Api;

@DaggerGenerated
public final class V5RepositoryImpl_Factory implements Factory<V5RepositoryImpl> {
  public final Provider<V5Api> apiProvider;

  public V5RepositoryImpl_Factory(Provider<V5Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public V5RepositoryImpl get() {
    // Each call fetches the api from the provider again and builds a new repository, with no
    // caching here.
    return newInstance(apiProvider.get());
  }

  public static V5RepositoryImpl_Factory create(Provider<V5Api> apiProvider) {
    return new V5RepositoryImpl_Factory(apiProvider);
  }

  public static V5RepositoryImpl newInstance(V5Api api) {
    return new V5RepositoryImpl(api);
  }
}
