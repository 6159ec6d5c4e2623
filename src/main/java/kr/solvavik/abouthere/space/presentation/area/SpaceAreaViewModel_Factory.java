/*
 * Builds SpaceAreaViewModel for Dagger from six providers: saved state, repository, location
 * manager, filter handler, address use case and analytics action. get() resolves each provider
 * once, in constructor parameter order, and passes the results to newInstance. create() is the
 * static way to build the factory itself. The factory keeps no instance, so every get() returns a
 * new view model, and the caller decides any reuse.
 */
package kr.solvavik.abouthere.space.presentation.area;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.usecase.AddressUseCase;
import kr.solvavik.abouthere.space.domain.repository.Repository;
import kr.solvavik.abouthere.space.handler.SpaceFilterHandler;

/**
 * No scope is recorded, so nothing is cached here. The BaseQualifier entry marks one of the six
 * dependencies as qualified.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class SpaceAreaViewModel_Factory implements Factory<SpaceAreaViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  /**
   * Resolves to the handler that SpaceFilterHandler_Factory marks as a singleton, so view models
   * built here get the same component-held handler.
   */
  public final Provider<SpaceFilterHandler> spaceFilterHandlerProvider;

  public final Provider<AddressUseCase> addressUseCaseProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public SpaceAreaViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Repository> repositoryProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<SpaceFilterHandler> spaceFilterHandlerProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.spaceFilterHandlerProvider = spaceFilterHandlerProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.analyticsActionProvider = analyticsActionProvider;
  }

  @Override
  public SpaceAreaViewModel get() {
    // If any provider throws, creation stops before the view model exists, and the providers after
    // it are never called.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), locationManagerProvider.get(), spaceFilterHandlerProvider.get(), addressUseCaseProvider.get(), analyticsActionProvider.get());
  }

  /**
   * Static builder for the factory. The arguments must be in the same order as the constructor,
   * because every one of them is a Provider and a swap of two of the same type would not be
   * caught.
   */
  public static SpaceAreaViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Repository> repositoryProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<SpaceFilterHandler> spaceFilterHandlerProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    return new SpaceAreaViewModel_Factory(savedStateHandleProvider, repositoryProvider, locationManagerProvider, spaceFilterHandlerProvider, addressUseCaseProvider, analyticsActionProvider);
  }

  /**
   * Direct constructor call for dependencies that are already resolved; get() routes through here.
   */
  public static SpaceAreaViewModel newInstance(SavedStateHandle savedStateHandle,
      Repository repository, GCLocationManager locationManager,
      SpaceFilterHandler spaceFilterHandler, AddressUseCase addressUseCase,
      AnalyticsAction analyticsAction) {
    return new SpaceAreaViewModel(savedStateHandle, repository, locationManager, spaceFilterHandler, addressUseCase, analyticsAction);
  }
}
