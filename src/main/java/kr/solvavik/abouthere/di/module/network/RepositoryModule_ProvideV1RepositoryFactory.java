/*
 * Creates a V1Repository around a V1Api. get pulls the API from its provider and passes it through
 * the static method to RepositoryModule.INSTANCE.provideV1Repository, whose null check throws
 * NullPointerException on a null result.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.di.repository.V1Repository;
import kr.solvavik.abouthere.network.api.V1Api;

@DaggerGenerated
public final class RepositoryModule_ProvideV1RepositoryFactory implements Factory<V1Repository> {
  public final Provider<V1Api> apiProvider;

  public RepositoryModule_ProvideV1RepositoryFactory(Provider<V1Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public V1Repository get() {
    return provideV1Repository(apiProvider.get());
  }

  public static RepositoryModule_ProvideV1RepositoryFactory create(Provider<V1Api> apiProvider) {
    return new RepositoryModule_ProvideV1RepositoryFactory(apiProvider);
  }

  /**
   * Usable without a factory instance when the V1Api is already at hand, and the same null check
   * applies.
   */
  public static V1Repository provideV1Repository(V1Api api) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideV1Repository(api));
  }
}
