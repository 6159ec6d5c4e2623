/*
 * Builds SearchResultViewModel instances from seven providers for Dagger. get pulls one value from
 * each provider in constructor order and hands them to newInstance. newInstance is the only place
 * the view model constructor is called. create and the constructor only store the providers, so
 * nothing is resolved until get runs.
 */
package kr.solvavik.abouthere.search.presentation.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.HackleManager;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.analytics.IUserActionLogManager;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.search.domain.usecase.SearchResultUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * ScopeMetadata without a scope marks the binding as unscoped, so each get call constructs a new
 * view model; QualifierMetadata records that BaseQualifier appears on a requested binding.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class SearchResultViewModel_Factory implements Factory<SearchResultViewModel> {
  /**
   * Provider fields follow the constructor parameter order of SearchResultViewModel, from
   * brazeManager through searchResultUseCase.
   */
  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IUserActionLogManager> userActionLogManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<HackleManager> hackleManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<SearchResultUseCase> searchResultUseCaseProvider;

  public SearchResultViewModel_Factory(Provider<IBrazeManager> brazeManagerProvider,
      Provider<IUserActionLogManager> userActionLogManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<HackleManager> hackleManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<SearchResultUseCase> searchResultUseCaseProvider) {
    this.brazeManagerProvider = brazeManagerProvider;
    this.userActionLogManagerProvider = userActionLogManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.hackleManagerProvider = hackleManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.searchResultUseCaseProvider = searchResultUseCaseProvider;
  }

  @Override
  public SearchResultViewModel get() {
    // Every call queries all seven providers, so a failure in any one of them prevents the view
    // model from being built.
    return newInstance(brazeManagerProvider.get(), userActionLogManagerProvider.get(), analyticsActionProvider.get(), hackleManagerProvider.get(), preferencesManagerProvider.get(), roomCalendarUseCaseProvider.get(), searchResultUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike the key factory, there is no shared instance here.
   */
  public static SearchResultViewModel_Factory create(
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<IUserActionLogManager> userActionLogManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<HackleManager> hackleManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<SearchResultUseCase> searchResultUseCaseProvider) {
    return new SearchResultViewModel_Factory(brazeManagerProvider, userActionLogManagerProvider, analyticsActionProvider, hackleManagerProvider, preferencesManagerProvider, roomCalendarUseCaseProvider, searchResultUseCaseProvider);
  }

  /**
   * The analytics parameter is named analyticsManager here, while its provider is
   * analyticsActionProvider; position, not name, decides which constructor argument receives it.
   */
  public static SearchResultViewModel newInstance(IBrazeManager brazeManager,
      IUserActionLogManager userActionLogManager, AnalyticsAction analyticsManager,
      HackleManager hackleManager, PreferencesManager preferencesManager,
      RoomCalendarUseCase roomCalendarUseCase, SearchResultUseCase searchResultUseCase) {
    return new SearchResultViewModel(brazeManager, userActionLogManager, analyticsManager, hackleManager, preferencesManager, roomCalendarUseCase, searchResultUseCase);
  }
}
