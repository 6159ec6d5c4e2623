/*
 * Produces ReferrerUseCase instances from a Context, a PreferencesManager and a V1Repository
 * supplied through providers. create() and the constructor only store the providers, so nothing is
 * resolved until get() runs. get() then resolves the three providers in constructor order and
 * passes the values to newInstance.
 */
package kr.solvavik.abouthere.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.PreferencesManager;
import kr.solvavik.abouthere.di.repository.V1Repository;

@DaggerGenerated
public final class ReferrerUseCase_Factory implements Factory<ReferrerUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<V1Repository> v1RepositoryProvider;

  public ReferrerUseCase_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<V1Repository> v1RepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.v1RepositoryProvider = v1RepositoryProvider;
  }

  @Override
  public ReferrerUseCase get() {
    // A new ReferrerUseCase is built on every call; any sharing of the Context, preferences or
    // repository comes from the providers themselves.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get(), v1RepositoryProvider.get());
  }

  public static ReferrerUseCase_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<V1Repository> v1RepositoryProvider) {
    return new ReferrerUseCase_Factory(contextProvider, preferencesManagerProvider, v1RepositoryProvider);
  }

  /**
   * Direct construction path that bypasses the providers entirely.
   */
  public static ReferrerUseCase newInstance(Context context,
      PreferencesManager preferencesManager, V1Repository v1Repository) {
    return new ReferrerUseCase(context, preferencesManager, v1Repository);
  }
}
