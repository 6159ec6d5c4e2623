/*
 * Dagger Factory that builds a SpaceHomeViewModel from nine providers. get resolves each provider
 * in the order of the constructor's parameters and passes the results to newInstance, which calls
 * the constructor directly. create is the static way to build the factory from providers. With no
 * scope in ScopeMetadata, each get call builds a separate view model. Hilt reaches this factory
 * through the ViewModelComponent binding in SpaceHomeViewModel_HiltModules.
 */
package kr.solvavik.abouthere.space.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.usecase.AddressUseCase;
import kr.solvavik.abouthere.common.local.dao.RecentDao;
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao;
import kr.solvavik.abouthere.space.domain.usecase.SpaceHomeUseCase;
import kr.solvavik.abouthere.space.handler.SpaceFilterHandler;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class SpaceHomeViewModel_Factory implements Factory<SpaceHomeViewModel> {
  /**
   * Like the other eight fields, this holds a provider and not a value, so resolution waits until
   * get.
   */
  public final Provider<SpaceHomeUseCase> spaceHomeUseCaseProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<SpaceFilterHandler> spaceFilterHandlerProvider;

  public final Provider<GCLocationManager> gcLocationManagerProvider;

  public final Provider<AddressUseCase> addressUseCaseProvider;

  public final Provider<RecentDao> recentDaoProvider;

  public final Provider<SpaceWishDao> spaceWishDaoProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  /**
   * The constructor only keeps references to the providers. No dependency is created or checked
   * until get runs.
   */
  public SpaceHomeViewModel_Factory(Provider<SpaceHomeUseCase> spaceHomeUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SpaceFilterHandler> spaceFilterHandlerProvider,
      Provider<GCLocationManager> gcLocationManagerProvider,
      Provider<AddressUseCase> addressUseCaseProvider, Provider<RecentDao> recentDaoProvider,
      Provider<SpaceWishDao> spaceWishDaoProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    this.spaceHomeUseCaseProvider = spaceHomeUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.spaceFilterHandlerProvider = spaceFilterHandlerProvider;
    this.gcLocationManagerProvider = gcLocationManagerProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.recentDaoProvider = recentDaoProvider;
    this.spaceWishDaoProvider = spaceWishDaoProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
  }

  @Override
  public SpaceHomeViewModel get() {
    // Every dependency is fetched at this call, in parameter order. If any provider throws,
    // creation stops before the constructor runs.
    return newInstance(spaceHomeUseCaseProvider.get(), eventBusProvider.get(), spaceFilterHandlerProvider.get(), gcLocationManagerProvider.get(), addressUseCaseProvider.get(), recentDaoProvider.get(), spaceWishDaoProvider.get(), preferencesManagerProvider.get(), analyticsActionProvider.get());
  }

  /**
   * Static counterpart of the constructor. Its parameter order has to match the fields given to
   * new.
   */
  public static SpaceHomeViewModel_Factory create(
      Provider<SpaceHomeUseCase> spaceHomeUseCaseProvider, Provider<EventBus> eventBusProvider,
      Provider<SpaceFilterHandler> spaceFilterHandlerProvider,
      Provider<GCLocationManager> gcLocationManagerProvider,
      Provider<AddressUseCase> addressUseCaseProvider, Provider<RecentDao> recentDaoProvider,
      Provider<SpaceWishDao> spaceWishDaoProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    return new SpaceHomeViewModel_Factory(spaceHomeUseCaseProvider, eventBusProvider, spaceFilterHandlerProvider, gcLocationManagerProvider, addressUseCaseProvider, recentDaoProvider, spaceWishDaoProvider, preferencesManagerProvider, analyticsActionProvider);
  }

  /**
   * Callers can pass ready values here instead of providers. The argument order follows
   * SpaceHomeViewModel's constructor.
   */
  public static SpaceHomeViewModel newInstance(SpaceHomeUseCase spaceHomeUseCase,
      EventBus eventBus, SpaceFilterHandler spaceFilterHandler,
      GCLocationManager gcLocationManager, AddressUseCase addressUseCase, RecentDao recentDao,
      SpaceWishDao spaceWishDao, PreferencesManager preferencesManager,
      AnalyticsAction analyticsAction) {
    return new SpaceHomeViewModel(spaceHomeUseCase, eventBus, spaceFilterHandler, gcLocationManager, addressUseCase, recentDao, spaceWishDao, preferencesManager, analyticsAction);
  }
}
