/*
 * Dagger factory that wraps a V5Api provider and, on each get, resolves the api and constructs a
 * new V5RemoteDataSourceImpl around it.
 */
package kr.solvavik.abouthere.base.remote.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.remote.api.V5Api;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.remote.di.V5")
@DaggerGenerated
public final class V5RemoteDataSourceImpl_Factory implements Factory<V5RemoteDataSourceImpl> {
  public final Provider<V5Api> apiProvider;

  public V5RemoteDataSourceImpl_Factory(Provider<V5Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public V5RemoteDataSourceImpl get() {
    // The api is fetched on every call, so whether instances share one api depends on that
    // provider's scope.
    return newInstance(apiProvider.get());
  }

  public static V5RemoteDataSourceImpl_Factory create(Provider<V5Api> apiProvider) {
    return new V5RemoteDataSourceImpl_Factory(apiProvider);
  }

  public static V5RemoteDataSourceImpl newInstance(V5Api api) {
    return new V5RemoteDataSourceImpl(api);
  }
}
