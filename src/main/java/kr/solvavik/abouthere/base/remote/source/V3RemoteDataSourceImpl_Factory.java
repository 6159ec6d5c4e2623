/*
 * Dagger factory that wraps a V3Api provider and, on each get, resolves the api and constructs a
 * new V3RemoteDataSourceImpl around it.
 */
package kr.solvavik.abouthere.base.remote.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.remote.api.V3Api;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.remote.di.V3")
@DaggerGenerated
public final class V3RemoteDataSourceImpl_Factory implements Factory<V3RemoteDataSourceImpl> {
  public final Provider<V3Api> apiProvider;

  public V3RemoteDataSourceImpl_Factory(Provider<V3Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public V3RemoteDataSourceImpl get() {
    // The api is fetched on every call, so whether instances share one api depends on that
    // provider's scope.
    return newInstance(apiProvider.get());
  }

  public static V3RemoteDataSourceImpl_Factory create(Provider<V3Api> apiProvider) {
    return new V3RemoteDataSourceImpl_Factory(apiProvider);
  }

  public static V3RemoteDataSourceImpl newInstance(V3Api api) {
    return new V3RemoteDataSourceImpl(api);
  }
}
