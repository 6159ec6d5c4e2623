/*
 * Builds PlaceDetailViewModel instances from fourteen providers. The constructor and create only
 * store the providers. get calls each provider once and passes the values, in a fixed order, to
 * newInstance, which calls the view model's constructor. Every get call therefore yields a new
 * view model with fresh provider results. newInstance is static and takes concrete objects, so a
 * view model can also be built without any provider. The fourteen parameter types are all
 * different, so putting arguments in the wrong order in get, newInstance or the constructor fails
 * to compile rather than passing a wrong object.
 */
package kr.solvavik.abouthere.ui.building.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.base.data.db.dao.BlockDao;
import kr.solvavik.abouthere.base.data.db.dao.WishDao;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IRecentManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.PreferencesManager;
import kr.solvavik.abouthere.base.manager.ScheduleManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.domain.CheckPermissionUseCase;
import kr.solvavik.abouthere.domain.PlaceDetailUseCase;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
public final class PlaceDetailViewModel_Factory implements Factory<PlaceDetailViewModel> {
  /**
   * Each field holds a provider, not a value, so a dependency is created only when get runs.
   */
  public final Provider<PlaceDetailUseCase> placeDetailUseCaseProvider;

  public final Provider<WishDao> wishDaoProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<ScheduleManager> scheduleManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  /**
   * In Hilt, SavedStateHandle is bound in ViewModelComponent, so this provider yields the handle
   * belonging to the view model being created.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<IRecentManager> recentManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<BlockDao> blockDaoProvider;

  /**
   * Parameter order here, in create and in newInstance is the same; for example,
   * savedStateHandleProvider is ninth everywhere, matching savedStateHandle as the ninth view
   * model constructor argument.
   */
  public PlaceDetailViewModel_Factory(Provider<PlaceDetailUseCase> placeDetailUseCaseProvider,
      Provider<WishDao> wishDaoProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider, Provider<IUserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IRecentManager> recentManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BlockDao> blockDaoProvider) {
    this.placeDetailUseCaseProvider = placeDetailUseCaseProvider;
    this.wishDaoProvider = wishDaoProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.recentManagerProvider = recentManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.blockDaoProvider = blockDaoProvider;
  }

  @Override
  public PlaceDetailViewModel get() {
    // Calls all fourteen providers, from placeDetailUseCase through blockDao, in the order
    // newInstance expects, and hands back a new view model each time.
    return newInstance(placeDetailUseCaseProvider.get(), wishDaoProvider.get(), eventBusProvider.get(), toastManagerProvider.get(), scheduleManagerProvider.get(), userManagerProvider.get(), preferencesManagerProvider.get(), checkPermissionUseCaseProvider.get(), savedStateHandleProvider.get(), amplitudeManagerProvider.get(), largeObjectManagerProvider.get(), recentManagerProvider.get(), analyticsManagerProvider.get(), blockDaoProvider.get());
  }

  /**
   * The factory method the dependency graph calls; it returns a new factory that wraps the given
   * providers.
   */
  public static PlaceDetailViewModel_Factory create(
      Provider<PlaceDetailUseCase> placeDetailUseCaseProvider,
      Provider<WishDao> wishDaoProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider, Provider<IUserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IRecentManager> recentManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BlockDao> blockDaoProvider) {
    return new PlaceDetailViewModel_Factory(placeDetailUseCaseProvider, wishDaoProvider, eventBusProvider, toastManagerProvider, scheduleManagerProvider, userManagerProvider, preferencesManagerProvider, checkPermissionUseCaseProvider, savedStateHandleProvider, amplitudeManagerProvider, largeObjectManagerProvider, recentManagerProvider, analyticsManagerProvider, blockDaoProvider);
  }

  /**
   * Takes resolved objects instead of providers, so the caller decides where each of the fourteen
   * values comes from.
   */
  public static PlaceDetailViewModel newInstance(PlaceDetailUseCase placeDetailUseCase,
      WishDao wishDao, EventBus eventBus, ToastManager toastManager,
      ScheduleManager scheduleManager, IUserManager userManager,
      PreferencesManager preferencesManager, CheckPermissionUseCase checkPermissionUseCase,
      SavedStateHandle savedStateHandle, AmplitudeManager amplitudeManager,
      LargeObjectManager largeObjectManager, IRecentManager recentManager,
      AnalyticsManager analyticsManager, BlockDao blockDao) {
    // Forwards the arguments unchanged in the same order, so any change to the view model's
    // constructor signature must be mirrored here, in get and in the fields.
    return new PlaceDetailViewModel(placeDetailUseCase, wishDao, eventBus, toastManager, scheduleManager, userManager, preferencesManager, checkPermissionUseCase, savedStateHandle, amplitudeManager, largeObjectManager, recentManager, analyticsManager, blockDao);
  }
}
