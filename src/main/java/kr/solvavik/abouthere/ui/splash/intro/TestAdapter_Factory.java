/*
 * Builds a TestAdapter from a single V1Repository provider. create and the constructor only store
 * that provider. get resolves it and passes the value to newInstance, which calls the constructor,
 * so each get returns a new adapter.
 */
package kr.solvavik.abouthere.ui.splash.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.remote.repository.V1Repository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TestAdapter_Factory implements Factory<TestAdapter> {
  public final Provider<V1Repository> v1RepositoryProvider;

  public TestAdapter_Factory(Provider<V1Repository> v1RepositoryProvider) {
    this.v1RepositoryProvider = v1RepositoryProvider;
  }

  @Override
  public TestAdapter get() {
    // The repository is looked up here on each call, not when the factory is created.
    return newInstance(v1RepositoryProvider.get());
  }

  public static TestAdapter_Factory create(Provider<V1Repository> v1RepositoryProvider) {
    return new TestAdapter_Factory(v1RepositoryProvider);
  }

  /**
   * Static entry point for building an adapter from a repository already in hand, without a
   * provider.
   */
  public static TestAdapter newInstance(V1Repository v1Repository) {
    return new TestAdapter(v1Repository);
  }
}
