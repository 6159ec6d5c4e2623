/*
 * Builds EatDealMapViewModel from a repository and a GCLocationManager. get resolves both
 * providers on every call, so each call yields a new ViewModel, while newInstance builds one from
 * values already at hand.
 */
package kr.solvavik.abouthere.mango.ui.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.mango.domain.Repository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EatDealMapViewModel_Factory implements Factory<EatDealMapViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<GCLocationManager> gcLocationManagerProvider;

  public EatDealMapViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<GCLocationManager> gcLocationManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gcLocationManagerProvider = gcLocationManagerProvider;
  }

  @Override
  public EatDealMapViewModel get() {
    // Repository is resolved before the location manager, matching the constructor's parameter
    // order.
    return newInstance(repositoryProvider.get(), gcLocationManagerProvider.get());
  }

  public static EatDealMapViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<GCLocationManager> gcLocationManagerProvider) {
    return new EatDealMapViewModel_Factory(repositoryProvider, gcLocationManagerProvider);
  }

  /**
   * Constructs directly from arguments, skipping the providers.
   */
  public static EatDealMapViewModel newInstance(Repository repository,
      GCLocationManager gcLocationManager) {
    return new EatDealMapViewModel(repository, gcLocationManager);
  }
}
