/*
 * Builds SearchBuildingListComposeViewModel from ten dependencies. The constructor and create
 * store one provider per dependency. get resolves each provider in constructor order and passes
 * the results to newInstance, which calls the view model constructor. newInstance can also be used
 * directly with ready values. SavedStateHandle arrives through a provider like the others, so the
 * handle comes from the component this factory is resolved in.
 */
package kr.solvavik.abouthere.search.presentation.result.building;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.analytics.HackleManager;
import kr.solvavik.abouthere.base.domain.IFilterUseCase;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.common.local.dao.WishDao;
import kr.solvavik.abouthere.search.domain.usecase.SearchResultUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class SearchBuildingListComposeViewModel_Factory implements Factory<SearchBuildingListComposeViewModel> {
  /**
   * The providers are held until get, so dependencies are resolved each time a view model is
   * built, not when the factory is made.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IFilterUseCase> filterUseCaseProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<SearchResultUseCase> searchResultUseCaseProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<GCLocationManager> gcLocationManagerProvider;

  public final Provider<HackleManager> hackleManagerProvider;

  public final Provider<WishDao> wishDaoProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SearchBuildingListComposeViewModel_Factory(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IFilterUseCase> filterUseCaseProvider,
      Provider<IUserManager> userManagerProvider, Provider<FirebaseAction> firebaseActionProvider,
      Provider<SearchResultUseCase> searchResultUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GCLocationManager> gcLocationManagerProvider,
      Provider<HackleManager> hackleManagerProvider, Provider<WishDao> wishDaoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Stored as given, with no null check. A null provider fails only later, inside get.
    this.analyticsActionProvider = analyticsActionProvider;
    this.filterUseCaseProvider = filterUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.searchResultUseCaseProvider = searchResultUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.gcLocationManagerProvider = gcLocationManagerProvider;
    this.hackleManagerProvider = hackleManagerProvider;
    this.wishDaoProvider = wishDaoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchBuildingListComposeViewModel get() {
    // Builds a new view model on every call and caches nothing here. Each provider's get runs once
    // per call, in the same order as the constructor parameters.
    return newInstance(analyticsActionProvider.get(), filterUseCaseProvider.get(), userManagerProvider.get(), firebaseActionProvider.get(), searchResultUseCaseProvider.get(), preferencesManagerProvider.get(), gcLocationManagerProvider.get(), hackleManagerProvider.get(), wishDaoProvider.get(), savedStateHandleProvider.get());
  }

  public static SearchBuildingListComposeViewModel_Factory create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IFilterUseCase> filterUseCaseProvider,
      Provider<IUserManager> userManagerProvider, Provider<FirebaseAction> firebaseActionProvider,
      Provider<SearchResultUseCase> searchResultUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GCLocationManager> gcLocationManagerProvider,
      Provider<HackleManager> hackleManagerProvider, Provider<WishDao> wishDaoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Equivalent to the constructor. The arguments are passed by position in the same order.
    return new SearchBuildingListComposeViewModel_Factory(analyticsActionProvider, filterUseCaseProvider, userManagerProvider, firebaseActionProvider, searchResultUseCaseProvider, preferencesManagerProvider, gcLocationManagerProvider, hackleManagerProvider, wishDaoProvider, savedStateHandleProvider);
  }

  public static SearchBuildingListComposeViewModel newInstance(AnalyticsAction analyticsAction,
      IFilterUseCase filterUseCase, IUserManager userManager, FirebaseAction firebaseAction,
      SearchResultUseCase searchResultUseCase, PreferencesManager preferencesManager,
      GCLocationManager gcLocationManager, HackleManager hackleManager, WishDao wishDao,
      SavedStateHandle savedStateHandle) {
    // Argument order must match the view model constructor, because all ten are passed by
    // position.
    return new SearchBuildingListComposeViewModel(analyticsAction, filterUseCase, userManager, firebaseAction, searchResultUseCase, preferencesManager, gcLocationManager, hackleManager, wishDao, savedStateHandle);
  }
}
