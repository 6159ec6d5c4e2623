/*
 * Builds ForeignItemCardListViewModel instances from eleven providers. get resolves every provider
 * in constructor order and passes the results to newInstance, which calls the ViewModel
 * constructor. create only wraps this factory's own constructor. The @Binds method in
 * ForeignItemCardListViewModel_HiltModules maps the ViewModel type that this factory produces into
 * the ViewModel component.
 */
package kr.solvavik.abouthere.foreign.presentation.room;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.domain.ICouponUseCase;
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IStartActivityManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.common.local.dao.ForeignRecentSearchDao;
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignItemCardListUseCase;
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class ForeignItemCardListViewModel_Factory implements Factory<ForeignItemCardListViewModel> {
  /**
   * Holds one provider per constructor parameter, in the order newInstance takes them. The factory
   * keeps no ViewModel of its own, so two get calls share nothing beyond what the providers share.
   */
  public final Provider<EventBus> eventBusProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<ForeignScheduleInfoUseCase> scheduleInfoUseCaseProvider;

  public final Provider<ForeignItemCardListUseCase> itemCardListUseCaseProvider;

  public final Provider<ICouponUseCase> couponUseCaseProvider;

  public final Provider<ForeignRecentSearchDao> recentSearchDaoProvider;

  public final Provider<IForeignRecentSearchUseCase> recentSearchUseCaseProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get runs.
   */
  public ForeignItemCardListViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ForeignScheduleInfoUseCase> scheduleInfoUseCaseProvider,
      Provider<ForeignItemCardListUseCase> itemCardListUseCaseProvider,
      Provider<ICouponUseCase> couponUseCaseProvider,
      Provider<ForeignRecentSearchDao> recentSearchDaoProvider,
      Provider<IForeignRecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<IUserManager> userManagerProvider, Provider<FirebaseAction> firebaseActionProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.scheduleInfoUseCaseProvider = scheduleInfoUseCaseProvider;
    this.itemCardListUseCaseProvider = itemCardListUseCaseProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
    this.recentSearchDaoProvider = recentSearchDaoProvider;
    this.recentSearchUseCaseProvider = recentSearchUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
  }

  @Override
  public ForeignItemCardListViewModel get() {
    return newInstance(eventBusProvider.get(), savedStateHandleProvider.get(), toastManagerProvider.get(), scheduleInfoUseCaseProvider.get(), itemCardListUseCaseProvider.get(), couponUseCaseProvider.get(), recentSearchDaoProvider.get(), recentSearchUseCaseProvider.get(), userManagerProvider.get(), firebaseActionProvider.get(), startActivityManagerProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same providers in the same order.
   */
  public static ForeignItemCardListViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ForeignScheduleInfoUseCase> scheduleInfoUseCaseProvider,
      Provider<ForeignItemCardListUseCase> itemCardListUseCaseProvider,
      Provider<ICouponUseCase> couponUseCaseProvider,
      Provider<ForeignRecentSearchDao> recentSearchDaoProvider,
      Provider<IForeignRecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<IUserManager> userManagerProvider, Provider<FirebaseAction> firebaseActionProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    return new ForeignItemCardListViewModel_Factory(eventBusProvider, savedStateHandleProvider, toastManagerProvider, scheduleInfoUseCaseProvider, itemCardListUseCaseProvider, couponUseCaseProvider, recentSearchDaoProvider, recentSearchUseCaseProvider, userManagerProvider, firebaseActionProvider, startActivityManagerProvider);
  }

  /**
   * Takes values that are already resolved instead of providers, so a caller that holds the
   * dependencies can build the ViewModel directly.
   */
  public static ForeignItemCardListViewModel newInstance(EventBus eventBus,
      SavedStateHandle savedStateHandle, ToastManager toastManager,
      ForeignScheduleInfoUseCase scheduleInfoUseCase,
      ForeignItemCardListUseCase itemCardListUseCase, ICouponUseCase couponUseCase,
      ForeignRecentSearchDao recentSearchDao, IForeignRecentSearchUseCase recentSearchUseCase,
      IUserManager userManager, FirebaseAction firebaseAction,
      IStartActivityManager startActivityManager) {
    return new ForeignItemCardListViewModel(eventBus, savedStateHandle, toastManager, scheduleInfoUseCase, itemCardListUseCase, couponUseCase, recentSearchDao, recentSearchUseCase, userManager, firebaseAction, startActivityManager);
  }
}
