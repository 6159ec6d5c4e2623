/*
 * Builds BuildingViewModel instances from a provider of V5Repository. get pulls one repository
 * from the provider on each call and passes it to newInstance, so every call yields a new view
 * model. newInstance is static and takes the repository itself, so it can build a view model
 * without any provider.
 */
package kr.solvavik.abouthere.ui.building.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.di.repository.V5Repository;

@DaggerGenerated
public final class BuildingViewModel_Factory implements Factory<BuildingViewModel> {
  public final Provider<V5Repository> v5RepositoryProvider;

  public BuildingViewModel_Factory(Provider<V5Repository> v5RepositoryProvider) {
    this.v5RepositoryProvider = v5RepositoryProvider;
  }

  @Override
  public BuildingViewModel get() {
    // A new BuildingViewModel is built on every call; keeping a single instance per screen is left
    // to whatever holds the result.
    return newInstance(v5RepositoryProvider.get());
  }

  public static BuildingViewModel_Factory create(Provider<V5Repository> v5RepositoryProvider) {
    return new BuildingViewModel_Factory(v5RepositoryProvider);
  }

  public static BuildingViewModel newInstance(V5Repository v5Repository) {
    return new BuildingViewModel(v5Repository);
  }
}
