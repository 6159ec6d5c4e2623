/*
 * Dagger factory that wraps a V1Api provider and, on each get, resolves the api and constructs a
 * new V1RemoteDataSourceImpl around it.
 */
package kr.solvavik.abouthere.base.remote.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.remote.api.V1Api;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.remote.di.V1")
@DaggerGenerated
public final class V1RemoteDataSourceImpl_Factory implements Factory<V1RemoteDataSourceImpl> {
  public final Provider<V1Api> apiProvider;

  public V1RemoteDataSourceImpl_Factory(Provider<V1Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public V1RemoteDataSourceImpl get() {
    // The api is fetched on every call, so whether instances share one api depends on that
    // provider's scope.
    return newInstance(apiProvider.get());
  }

  public static V1RemoteDataSourceImpl_Factory create(Provider<V1Api> apiProvider) {
    return new V1RemoteDataSourceImpl_Factory(apiProvider);
  }

  public static V1RemoteDataSourceImpl newInstance(V1Api api) {
    return new V1RemoteDataSourceImpl(api);
  }
}
