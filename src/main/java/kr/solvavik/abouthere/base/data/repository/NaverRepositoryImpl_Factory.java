/*
 * Supplies NaverRepositoryImpl instances to Dagger. The factory keeps a Provider of NaverApi, and
 * each get call asks that provider for an API and passes it to the static newInstance wrapper
 * around the constructor.
 */
package kr.solvavik.abouthere.base.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.network.api.NaverApi;

@DaggerGenerated
public final class NaverRepositoryImpl_Factory implements Factory<NaverRepositoryImpl> {
  public final Provider<NaverApi> apiProvider;

  public NaverRepositoryImpl_Factory(Provider<NaverApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NaverRepositoryImpl get() {
    // Builds a new repository on every call, because this class caches no instance; create and
    // newInstance are the static entry points to the same two steps.
    return newInstance(apiProvider.get());
  }

  public static NaverRepositoryImpl_Factory create(Provider<NaverApi> apiProvider) {
    return new NaverRepositoryImpl_Factory(apiProvider);
  }

  public static NaverRepositoryImpl newInstance(NaverApi api) {
    return new NaverRepositoryImpl(api);
  }
}
