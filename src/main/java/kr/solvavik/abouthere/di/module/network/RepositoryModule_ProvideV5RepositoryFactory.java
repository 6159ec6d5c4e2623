/*
 * Wraps a V5Api into a V5Repository. get takes the API from its provider, and the static
 * provideV5Repository passes it to RepositoryModule.INSTANCE.provideV5Repository and fails with
 * NullPointerException when the returned repository is null.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.di.repository.V5Repository;
import kr.solvavik.abouthere.network.api.V5Api;

@DaggerGenerated
public final class RepositoryModule_ProvideV5RepositoryFactory implements Factory<V5Repository> {
  public final Provider<V5Api> apiProvider;

  public RepositoryModule_ProvideV5RepositoryFactory(Provider<V5Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public V5Repository get() {
    return provideV5Repository(apiProvider.get());
  }

  public static RepositoryModule_ProvideV5RepositoryFactory create(Provider<V5Api> apiProvider) {
    return new RepositoryModule_ProvideV5RepositoryFactory(apiProvider);
  }

  public static V5Repository provideV5Repository(V5Api api) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideV5Repository(api));
  }
}
