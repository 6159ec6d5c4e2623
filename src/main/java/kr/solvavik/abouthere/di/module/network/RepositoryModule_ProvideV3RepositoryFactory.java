/*
 * Creates a V3Repository from a V3Api obtained through the held provider. get forwards it to the
 * static provideV3Repository, which calls RepositoryModule.INSTANCE and raises
 * NullPointerException if the module gives back null.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.di.repository.V3Repository;
import kr.solvavik.abouthere.network.api.V3Api;

@DaggerGenerated
public final class RepositoryModule_ProvideV3RepositoryFactory implements Factory<V3Repository> {
  public final Provider<V3Api> apiProvider;

  public RepositoryModule_ProvideV3RepositoryFactory(Provider<V3Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public V3Repository get() {
    return provideV3Repository(apiProvider.get());
  }

  public static RepositoryModule_ProvideV3RepositoryFactory create(Provider<V3Api> apiProvider) {
    return new RepositoryModule_ProvideV3RepositoryFactory(apiProvider);
  }

  public static V3Repository provideV3Repository(V3Api api) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideV3Repository(api));
  }
}
